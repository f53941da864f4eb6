/*
 * Contract for a sink that takes bytes from an okio Buffer in counted chunks, supports flush and
 * close, and exposes its timeout.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink2 extends Closeable, Flushable {
    void writeSource(Buffer source, long count)
            throws IOException;

    @Override
    void flush() throws IOException;

    /** Returns the timeout for this sink. */
    Timeout timeout();

    @Override
    void close() throws IOException;
}
