package unnamed;

import java.io.IOException;

/**
 * Shared throw site for an I/O failure about a value: the message is the prefix followed by it.
 */
public final class IoErrors {
    private IoErrors() {
    }

    public static void fail(Object value, String prefix) throws IOException {
        throw new IOException(prefix + value);
    }
}
