/*
 * Rebuilds a GoogleThirdPartyPaymentExtension from a parcel in SafeParcelable layout. It reads a
 * single boolean from field 1 and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;

public final class GoogleThirdPartyPaymentExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int read = SafeParcelReader.validateObjectHeader(parcel);
        // Stays false when field 1 is absent from the parcel.
        boolean readBoolean = false;
        while (parcel.dataPosition() < read) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id, and the cast to char keeps just
            // those bits.
            if ((char) readInt != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                readBoolean = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        // Throws if reading did not stop exactly at the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, read);
        return new GoogleThirdPartyPaymentExtension(readBoolean);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleThirdPartyPaymentExtension[size];
    }
}
