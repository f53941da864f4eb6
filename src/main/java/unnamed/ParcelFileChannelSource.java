/*
 * Opens a FileChannel over a parcel file descriptor, but only when the descriptor reports a size,
 * which means it refers to a regular file and not a pipe or socket.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ParcelFileChannelSource implements ChannelSource {
    public final ParcelFileDescriptor descriptor;

    public ParcelFileChannelSource(ParcelFileDescriptor parcelFileDescriptor) {
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
        if (parcelFileDescriptor.getStatSize() != -1L) {
            // The auto-close stream takes ownership, so closing the stream or its channel also
            // closes the descriptor.
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        // Otherwise the descriptor is closed first and is not left open when the failure is
        // reported through IoErrors.fail.
        parcelFileDescriptor.close();
        IoErrors.fail(parcelFileDescriptor, "Not a file: ");
        return null;
    }
}
