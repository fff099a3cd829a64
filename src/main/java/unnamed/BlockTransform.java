package unnamed;

/**
 * A transform that runs one fixed pass over the words of the state it was built on.
 */
public interface BlockTransform {

    /**
     * Runs one pass. What each implementation does with the two arrays is stated in that class.
     */
    void processBlock(byte[] in, byte[] out);
}
