package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a value matches none of the kinds a switch over a closed set of kinds knows.
 */
public final class Branches {
    private Branches() {
    }

    public static void throwNoMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
