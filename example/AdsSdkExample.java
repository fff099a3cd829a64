/*
 * Runs the ads-SDK classes of package unnamed from the command line and prints what they produce.
 * main first overwrites the sample words with its arguments and then calls run once for each
 * transform. run writes all nine words into a new zzbn by reflection, lets the builder wrap that
 * state, runs one pass and prints the fields chosen for that transform. After that, each
 * resolver's zzq is printed for two inputs, and each zze value is looked up in every ordinal map.
 */
import com.google.android.gms.internal.ads.zzbbo;
import com.google.android.gms.internal.ads.zzbbs;
import com.google.android.gms.internal.ads.zzbn;
import java.util.function.Function;
import unnamed.*;

/**
 * Runs the ads-SDK pieces of package unnamed once: the five block transforms on a state with a few
 * words set, the five resolvers, and the seventeen zze switch maps. Optional arguments replace the
 * sample words of A, D, F, H, N, T, ab, af and bV, in that order (hex, e.g. 0xF0F0).
 */
public class AdsSdkExample {

    /**
     * Names of zzbn fields, paired by index with words: run sets INPUTS[i] to words[i], so words
     * must be at least as long as this array and in the same order.
     */
    static final String[] INPUTS = {"A", "D", "F", "H", "N", "T", "ab", "af", "bV"};
    /**
     * The array reference is final but its entries are not; main replaces them from its arguments
     * before any run call, so every transform sees the same changed words.
     */
    static final long[] words = {0x0123456789ABCDEFL, 0xF0F0F0F0F0F0F0F0L, 0x00FF00FF00FF00FFL,
        0x3C3C3C3C3C3C3C3CL, 0x5555AAAA5555AAAAL, 0x0F0F0F0F0F0F0F0FL, 0x6666666666666666L,
        0x1248124812481248L, 0xFEDCBA9876543210L};

    /** Builds the transform on a fresh state with the input words, runs one pass, prints words. */
    static void run(String name, Function<zzbn, BlockTransform> build, String... shown)
            throws ReflectiveOperationException {
        // A fresh state for each call keeps one transform's pass from feeding the next; fields not
        // named in INPUTS stay as a new zzbn holds them.
        zzbn state = new zzbn();
        for (int i = 0; i < INPUTS.length; i++) {
            // getField finds only public fields, so each name in INPUTS must be a public long
            // field of zzbn, or the ReflectiveOperationException leaves run.
            zzbn.class.getField(INPUTS[i]).setLong(state, words[i]);
        }
        BlockTransform transform = build.apply(state);
        // Both arrays are zero-filled 16-byte buffers; the result is read from the state's fields
        // afterwards, never from out.
        transform.processBlock(new byte[16], new byte[16]);
        // The name is padded to 20 columns and each field follows as 16 hex digits with leading
        // zeros, e.g. bA=00000000000000ff.
        StringBuilder line = new StringBuilder(String.format("%-20s", name));
        for (String field : shown) {
            long word = zzbn.class.getField(field).getLong(state);
            line.append(String.format(" %s=%016x", field, word));
        }
        System.out.println(line);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        // The loop stops at whichever runs out first, so extra arguments are ignored and missing
        // ones keep the sample words; e.g. a single argument 0xF0F0 replaces only words[0], the
        // value for A.
        for (int i = 0; i < args.length && i < words.length; i++) {
            // replaceFirst strips one leading 0x or 0X. parseUnsignedLong then takes up to 16 hex
            // digits, so FFFFFFFFFFFFFFFF becomes -1 as a signed long, while 17 digits or non-hex
            // text throws NumberFormatException.
            words[i] = Long.parseUnsignedLong(args[i].replaceFirst("^0[xX]", ""), 16);
        }
        run("BitsliceCipher", s -> new BitsliceCipher(s, new Config()), "bA", "bV", "af");
        run("BitsliceCipher2", s -> new BitsliceCipher2(s, new Config()), "A", "W", "b");
        run("BitsliceCipherRound", s -> new BitsliceCipherRound(s, new AccessMarker()),
            "bv", "W", "aN");
        run("BitsliceTransform", s -> new BitsliceTransform(s, new Config()), "aN", "N", "bu");
        run("BitslicedSbox", s -> new BitslicedSbox(s, new Config()), "cb", "T", "ab");

        zzbbs[] resolvers = {new FormatResolver1(), new FormatResolver2(), new FormatResolver3(),
            new FormatResolver4(), new FormatResolver5()};
        for (int i = 0; i < resolvers.length; i++) {
            // Each resolver is asked for 2 and for 99, and whatever zzq returns is appended
            // through string concatenation.
            System.out.println("FormatResolver" + (i + 1) + "      zzq(2)=" + resolvers[i].zzq(2)
                + " zzq(99)=" + resolvers[i].zzq(99));
        }

        int[][] maps = {ZzeOrdinalMap1.ordinalMap, ZzeOrdinalMap2.ordinalMap,
            ZzeOrdinalMap3.ordinalMap, ZzeOrdinalMap4.ordinalMap, ZzeOrdinalMap5.ordinalMap,
            ZzeOrdinalMap6.ordinalMap, ZzeOrdinalMap7.ordinalMap, ZzeOrdinalMap8.ordinalMap,
            ZzeOrdinalMap9.ordinalMap, ZzeOrdinalMap10.ordinalMap, ZzeOrdinalMap11.ordinalMap,
            ZzeOrdinalMap12.ordinalMap, ZzeOrdinalMap13.ordinalMap, ZzeOrdinalMap14.ordinalMap,
            ZzeOrdinalMap15.ordinalMap, ZzeOrdinalMap16.ordinalMap, ZzeOrdinalMap17.ordinalMap};
        // Every int returned here is used below as an index at value - 1, so the values must start
        // at 1; a 0, or a value past a map's length, throws ArrayIndexOutOfBoundsException.
        int[] values = zzbbo.zze
            .values$50KLMJ33DTMIUPRFDTJMOP9FE1P6UT3FC9QMCBQ7CLN6ASJ1EHIM8JB5EDPM2PR59HKN8P949LIN8Q3FCHA6UIBEEPNMMP9R0();
        for (int value : values) {
            StringBuilder cases = new StringBuilder();
            for (int[] map : maps) {
                // value 1 reads slot 0 of each map, and the numbers print in the order of maps,
                // map 1 first.
                cases.append(' ').append(map[value - 1]);
            }
            System.out.println("zze value " + value + "  case in maps 1-17:" + cases);
        }
    }
}
