package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Fails a switch over an enum that met a value none of its branches handles.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
