package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink2 extends Closeable, Flushable {
    void writeSource(DataBuffer source, long count)
            throws IOException;

    @Override
    void flush() throws IOException;

    /** Returns the timeout for this sink. */
    IoTimeout timeout();

    @Override
    void close() throws IOException;
}
