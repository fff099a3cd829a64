/*
 * Implements zzbbs by passing the given int to zzaxl.zzax and returning the zzbbr it gives.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaxl;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbbs;

public final class FormatResolver4 implements zzbbs {

    @Override
    public final zzbbr zzq(int number) {
        return zzaxl.zzax(number);
    }

}
