/*
 * Glide decoder that accepts every source and wraps it in a FileResource.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;
import java.io.IOException;

/**
 * A {@link ResourceDecoder} that wraps a {@link File} in a {@link FileResource}.
 */
public final class FileResourceDecoder implements ResourceDecoder {
  @Override
  public final Resource decode(Object source, int width, int height, Options options)
      throws IOException {
    // The source is cast to File, so anything else fails with ClassCastException; width, height
    // and options have no effect on the result.
    File file = (File) source;
    return new FileResource(file);
  }

  @Override
  public final boolean handles(Object source, Options options) throws IOException {
    // Returning true claims every source, whatever its type or options.
    return true;
  }
}
