/*
 * Implements zzbbs by forwarding the int argument to zzayd.zzbg and returning that zzbbr
 * unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzayd;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbbs;

public final class FormatResolver5 implements zzbbs {

    @Override
    public final zzbbr zzq(int number) {
        return zzayd.zzbg(number);
    }

}
