/*
 * Receives timestamped arrays of float samples, with a separate flush call.
 */
package unnamed;

public interface SampleWriter {
  void flush();

  void writeSamples(long timestamp, float[] values);
}
