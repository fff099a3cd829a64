package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.zzbbo;
import org.junit.Test;

/** Job 12: ZzeOrdinalMapN.ordinalMap[value - 1] gives the case number 1 to 7 of each zze value. */
public class ZzeOrdinalMapTest {

    @Test
    public void everyMapGivesEachValueItsCaseNumber() {
        int[][] maps = {ZzeOrdinalMap1.ordinalMap, ZzeOrdinalMap2.ordinalMap,
            ZzeOrdinalMap3.ordinalMap, ZzeOrdinalMap4.ordinalMap, ZzeOrdinalMap5.ordinalMap,
            ZzeOrdinalMap6.ordinalMap, ZzeOrdinalMap7.ordinalMap, ZzeOrdinalMap8.ordinalMap,
            ZzeOrdinalMap9.ordinalMap, ZzeOrdinalMap10.ordinalMap, ZzeOrdinalMap11.ordinalMap,
            ZzeOrdinalMap12.ordinalMap, ZzeOrdinalMap13.ordinalMap, ZzeOrdinalMap14.ordinalMap,
            ZzeOrdinalMap15.ordinalMap, ZzeOrdinalMap16.ordinalMap, ZzeOrdinalMap17.ordinalMap};
        // {value, case number}, in case order.
        int[][] cases = {{zzbbo.zze.zzdud, 1}, {zzbbo.zze.zzdue, 2}, {zzbbo.zze.zzduc, 3},
            {zzbbo.zze.zzduf, 4}, {zzbbo.zze.zzdug, 5}, {zzbbo.zze.zzdua, 6}, {zzbbo.zze.zzdub, 7}};
        for (int m = 0; m < maps.length; m++) {
            assertEquals("map " + (m + 1) + " length", cases.length, maps[m].length);
            for (int[] c : cases) {
                assertEquals("map " + (m + 1) + ", value " + c[0], c[1], maps[m][c[0] - 1]);
            }
        }
    }
}
