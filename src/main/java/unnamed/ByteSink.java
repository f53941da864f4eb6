/*
 * Declares a byte output: array slices go through write, a media3 DataSpec through writeTo, then
 * close.
 */
package unnamed;

import java.io.IOException;

public interface ByteSink {
    void close() throws IOException;

    void write(byte[] bArr, int i, int i2) throws IOException;

    void writeTo(androidx.media3.datasource.DataSpec outputSpec) throws IOException;
}
