package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class RevokeAccessRequestCreator implements Parcelable.Creator {
	@Override  // android.os.Parcelable$Creator
	public final Object createFromParcel(Parcel parcel) {
		ArrayList list = null;
		Account account = null;
		String token = null;
		int end = ParcelUtils.readObjectEnd(parcel);
		int dataPosition = parcel.dataPosition();
		while(dataPosition < end) {
			int header = parcel.readInt();
			// The low 16 bits of the header hold the field id.
			char type = (char)header;
			switch (type) {
				case '\u0001': {
					list = ParcelUtils.readTypedList(parcel, header, Scope.CREATOR);
					break;
				}
				case '\u0002': {
					account = ParcelUtils.readParcelable(parcel, header, Account.CREATOR);
					break;
				}
				case '\u0003': {
					token = ParcelUtils.readString(parcel, header);
					break;
				}
				default:
					ParcelUtils.skipField(parcel, header);
			}
			dataPosition = parcel.dataPosition();
		}
		ParcelUtils.ensureAtEnd(parcel, end);
		return new RevokeAccessRequest(list, account, token);
	}

	@Override  // android.os.Parcelable$Creator
	public final Object[] newArray(int size) {
		return new RevokeAccessRequest[size];
	}
}
