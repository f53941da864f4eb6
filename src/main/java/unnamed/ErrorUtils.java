package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * A branch no value reaches (Kotlin's exhaustive when): throws NoWhenBranchMatchedException.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
