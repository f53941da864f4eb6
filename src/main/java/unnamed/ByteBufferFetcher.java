package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rewinds a {@link ByteBuffer} to its start position and hands it out.
 */
public final class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
  public final ByteBuffer buffer;

  public ByteBufferFetcher(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * The position is reset on every call, so each fetch reads from the start. The cast to Buffer
   * keeps the call on Buffer.position(int) rather than the ByteBuffer override added in newer
   * JDKs.
   */
  @Override
  public final ByteBuffer rewindAndGet() throws IOException {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  /**
   * Nothing is released. The buffer stays owned by whoever supplied it.
   */
  @Override
  public final void cleanup() {
    // Do nothing.
  }


  /**
   * Factory for producing ByteBufferFetchers from ByteBuffers.
   */
  public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
    @Override
    public final DataRewinder<ByteBuffer> build(ByteBuffer object) {
      ByteBuffer buffer = (ByteBuffer) object;
      return new ByteBufferFetcher(buffer);
    }

    @Override
    public final Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
