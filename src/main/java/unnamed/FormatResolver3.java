/*
 * Implements zzbbs by forwarding the int to the nested zzaxi.zzb.zzaw and returning its zzbbr
 * result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaxi;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbbs;

public final class FormatResolver3 implements zzbbs {

    @Override
    public final zzbbr zzq(int number) {
        return zzaxi.zzb.zzaw(number);
    }

}
