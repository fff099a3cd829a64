package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.internal.ads.zzbn;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

/** Job 10: each of the five transforms runs through BlockTransform.processBlock. */
public class BlockTransformTest {

    private static final Function<zzbn, BlockTransform> CIPHER =
            s -> new BitsliceCipher(s, new Config());
    private static final Function<zzbn, BlockTransform> CIPHER2 =
            s -> new BitsliceCipher2(s, new Config());
    private static final Function<zzbn, BlockTransform> ROUND =
            s -> new BitsliceCipherRound(s, new AccessMarker());
    private static final Function<zzbn, BlockTransform> TRANSFORM =
            s -> new BitsliceTransform(s, new Config());
    private static final Function<zzbn, BlockTransform> SBOX =
            s -> new BitslicedSbox(s, new Config());
    private static final List<Function<zzbn, BlockTransform>> ALL =
            List.of(CIPHER, CIPHER2, ROUND, TRANSFORM, SBOX);

    /** A state whose every word is drawn from a Random with this seed. */
    private static zzbn randomState(long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        zzbn state = new zzbn();
        for (Field field : zzbn.class.getFields()) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    private static long[] words(zzbn state) throws IllegalAccessException {
        Field[] fields = zzbn.class.getFields();
        long[] words = new long[fields.length];
        for (int i = 0; i < fields.length; i++) {
            words[i] = fields[i].getLong(state);
        }
        return words;
    }

    private static zzbn pass(Function<zzbn, BlockTransform> build, long seed) throws Exception {
        zzbn state = randomState(seed);
        build.apply(state).processBlock(new byte[16], new byte[16]);
        return state;
    }

    @Test
    public void aPassLeavesTheWordsItsCommentsName() throws Exception {
        for (long seed = 1; seed <= 20; seed++) {
            zzbn s = pass(CIPHER, seed);
            assertEquals(s.bV | s.af, s.bA);

            s = pass(CIPHER2, seed);
            assertEquals(s.aW, s.S);
            assertEquals(s.bJ & ~s.A, s.at);
            assertEquals(s.cz & ~s.A, s.bx);

            s = pass(ROUND, seed);
            assertEquals(s.N & ~s.F, s.bv);
            assertEquals(s.N & ~s.F, s.bt);
            assertEquals(s.N & s.F, s.W);
            assertEquals(s.N & s.F, s.bo);
            assertEquals(s.F ^ s.N, s.aN);
            assertEquals(s.af & ~s.P, s.au);
            assertEquals(s.af & ~s.P, s.aB);
            assertEquals(s.af & s.P, s.bB);
            assertEquals(s.af & s.P, s.bU);
            assertEquals(s.af & s.P, s.by);

            s = pass(TRANSFORM, seed);
            assertEquals(0, s.aN & ~s.H); // the last step sets aN = H & ~aN
            assertEquals(~s.S, s.ce);
            assertEquals(~s.bs, s.cl);
            assertEquals(~s.bu, s.cs);
            assertEquals(~s.am, s.aE);
            assertEquals(~s.aI, s.cw);

            s = pass(SBOX, seed);
            assertEquals(s.T & ~s.ab, s.cb);
            assertEquals(s.ab & ~s.T, s.aL);
            assertEquals((s.ab | s.T | s.D) ^ s.D, s.bj);
        }
    }

    @Test
    public void theSameStartingStateGivesTheSameWords() throws Exception {
        for (Function<zzbn, BlockTransform> build : ALL) {
            long[] first = words(pass(build, 42));
            assertArrayEquals(first, words(pass(build, 42)));
            assertFalse(Arrays.equals(words(randomState(42)), first));
        }
    }

    @Test
    public void theByteArraysAreNotTouched() throws Exception {
        for (Function<zzbn, BlockTransform> build : ALL) {
            byte[] in = {1, 2, 3, 4, 5, 6, 7, 8};
            byte[] out = {9, 8, 7, 6, 5, 4, 3, 2};
            build.apply(randomState(7)).processBlock(in, out);
            assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, in);
            assertArrayEquals(new byte[] {9, 8, 7, 6, 5, 4, 3, 2}, out);
        }
        // BitslicedSbox's comments say null arrays are accepted.
        zzbn nullArrays = randomState(7);
        SBOX.apply(nullArrays).processBlock(null, null);
        assertArrayEquals(words(pass(SBOX, 7)), words(nullArrays));
    }
}
