package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Opens a FileChannel over some file source.
 */
public interface ChannelSource {
    FileChannel openChannel() throws IOException;
}
