package unnamed;

import android.os.Parcel;

/**
 * Writes a long that is present to a Parcel, preceded by its presence flag.
 */
public final class LongParcelWriter {
    private LongParcelWriter() {
    }

    /**
     * Writes the presence flag, then the value. The reader takes the flag first and reads the value
     * only when the flag is not 0.
     */
    public static void write(Parcel parcel, int flag, long value) {
        parcel.writeInt(flag);
        parcel.writeLong(value);
    }
}
