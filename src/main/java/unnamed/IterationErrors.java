package unnamed;

import java.util.NoSuchElementException;

/**
 * Shared throw site for an iteration past the last element.
 */
public final class IterationErrors {
    private IterationErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
