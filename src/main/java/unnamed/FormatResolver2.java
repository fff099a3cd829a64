/*
 * Implements zzbbs by handing the int argument to zzaxa.zzau and returning that zzbbr as is.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaxa;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbbs;

public final class FormatResolver2 implements zzbbs {

    @Override
    public final zzbbr zzq(int number) {
        return zzaxa.zzau(number);
    }

}
