/*
 * Rebuilds a SavePasswordRequest from a parcel by reading tagged fields until the end offset
 * returned by yr6.v, then constructing the request from whatever was found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;

public final class SavePasswordRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = yr6.v(parcel);
        int i = 0;
        String str = null;
        SignInPassword signInPassword = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id, e.g. header 0x00080003 reads as
            // field 3: 1 is the SignInPassword, 2 the string, 3 the int; unknown ids are skipped,
            // so absent fields stay null or 0.
            switch ((char) header) {
                case 1:
                    signInPassword = (SignInPassword) yr6.e(parcel, header, SignInPassword.CREATOR);
                    break;
                case 2:
                    str = yr6.f(parcel, header);
                    break;
                case 3:
                    i = yr6.p(parcel, header);
                    break;
                default:
                    yr6.u(parcel, header);
                    break;
            }
        }
        yr6.k(parcel, end);
        return new SavePasswordRequest(signInPassword, str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SavePasswordRequest[i];
    }
}
