package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.ads.zzawy;
import com.google.android.gms.internal.ads.zzaxa;
import com.google.android.gms.internal.ads.zzaxi;
import com.google.android.gms.internal.ads.zzaxl;
import com.google.android.gms.internal.ads.zzayd;
import com.google.android.gms.internal.ads.zzbbs;
import org.junit.Test;

/** Job 11: FormatResolverN.zzq(number) returns the value with that number, or null. */
public class FormatResolverTest {

    @Test
    public void eachResolverReturnsTheValueWithThatNumberOrNull() {
        zzbbs[] resolvers = {new FormatResolver1(), new FormatResolver2(), new FormatResolver3(),
            new FormatResolver4(), new FormatResolver5()};
        Object[] expected = {zzawy.PACKED, zzaxa.MEDIUM, zzaxi.zzb.IMAGE, zzaxl.MIDDLE,
            zzayd.SECOND};
        for (int i = 0; i < resolvers.length; i++) {
            assertSame(expected[i], resolvers[i].zzq(2));
            assertNull(resolvers[i].zzq(99));
        }
    }
}
