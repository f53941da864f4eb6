package unnamed;

import android.os.Parcel;

/**
 * Writes an int that is present to a Parcel, preceded by its presence flag.
 */
public final class IntParcelWriter {
    private IntParcelWriter() {
    }

    /**
     * Writes the presence flag, then the value. The reader takes the flag first and reads the value
     * only when the flag is not 0.
     */
    public static void write(Parcel parcel, int flag, int value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }
}
