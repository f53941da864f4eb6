/*
 * Binds typed values, or null, to numbered statement parameters; as a Closeable it is released
 * with close().
 */
package unnamed;

import java.io.Closeable;

public interface BindableStatement extends Closeable {

  void bindBlob(int index, byte[] value);

  void bindDouble(int index, double value);

  void bindLong(int index, long value);

  void bindNull(int index);

  void bindString(int index, String value);
}
