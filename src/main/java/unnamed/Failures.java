package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * An exhaustive choice met a case it does not know.
 */
public final class Failures {
    private Failures() {
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }
}
