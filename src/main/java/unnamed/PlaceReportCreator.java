package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceReport;

public final class PlaceReportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int j = yr6.v(parcel);
        String s = null;
        String s2 = null;
        String accountName = s;
        int n = 0;

        while (parcel.dataPosition() < j) {
            final int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001': {
                    n = yr6.p(parcel, header);
                    break;
                }
                case '\u0002': {
                    s = yr6.f(parcel, header);
                    break;
                }
                case '\u0003': {
                    s2 = yr6.f(parcel, header);
                    break;
                }
                case '\u0004': {
                    accountName = yr6.f(parcel, header);
                    break;
                }
                default: {
                    yr6.u(parcel, header);
                    break;
                }
            }
        }

        yr6.k(parcel, j);
        return new PlaceReport(s, n, s2, accountName);
    }

    @Override
    public final Object[] newArray(final int length) {
        return new PlaceReport[length];
    }
}
