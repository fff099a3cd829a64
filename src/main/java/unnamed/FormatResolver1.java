/*
 * Implements zzbbs by passing the given int straight to zzawy.zzat and returning its zzbbr result
 * unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawy;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbbs;

public final class FormatResolver1 implements zzbbs {

    @Override
    public final zzbbr zzq(int number) {
        return zzawy.zzat(number);
    }

}
