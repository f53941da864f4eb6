package unnamed;

import android.os.Parcel;

/**
 * Writes a boolean that is present to a Parcel, preceded by its presence flag. The boolean goes
 * in as the int 1 for true or 0 for false.
 */
public final class BooleanParcelWriter {
    private BooleanParcelWriter() {
    }

    /**
     * Writes the presence flag, then the value. The reader takes the flag first and reads the value
     * only when the flag is not 0.
     */
    public static void write(Parcel parcel, int flag, boolean value) {
        parcel.writeInt(flag);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBoolean(Parcel parcel, int flag, boolean value) {
        write(parcel, flag, value);
    }
}
