package unnamed;

import java.util.NoSuchElementException;

/**
 * Shared throw site for an iteration past the last element.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
