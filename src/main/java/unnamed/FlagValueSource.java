package unnamed;

/**
 * Gives the value of the flags in force in the current context.
 */
public interface FlagValueSource {
    Object getCurrentContext();
}
