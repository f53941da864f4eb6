/*
 * Rebuilds a RemoteMessage from a SafeParcel-encoded parcel, taking its Bundle from field id 2 and
 * skipping every other field. If field 2 is missing, the bundle stays null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast takes the low 16 bits of header as the field id.
            if((((char)header)) == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
            else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RemoteMessage(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoteMessage[size];
    }
}
