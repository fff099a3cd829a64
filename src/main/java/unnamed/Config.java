package unnamed;

/**
 * Selects the public constructors of the transforms that take it; it is never read.
 */
public class Config {
}
