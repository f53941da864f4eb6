/*
 * Rebuilds a RegisteredKey from a SafeParcel-encoded parcel and makes arrays of RegisteredKey for
 * Parcelable.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String transportList = null;
        KeyHandle keyHandle = null;
        String str = null;
        // Reads field headers until the end position returned by validateObjectHeader. Absent
        // fields stay null, a repeated field keeps its last value, and unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, e.g. header
            // 0x00080002 gives id 2.
            switch ((char)header) {
                case 2:
                    keyHandle = SafeParcelReader.createParcelable(parcel, header, KeyHandle.CREATOR);
                    continue;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    transportList = SafeParcelReader.createString(parcel, header);
                    continue;
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RegisteredKey(keyHandle, str, transportList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisteredKey[size];
    }
}
