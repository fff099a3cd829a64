package unnamed;

/**
 * Selects the public constructor of BitsliceCipherRound; it is never read.
 */
public class AccessMarker {
}
