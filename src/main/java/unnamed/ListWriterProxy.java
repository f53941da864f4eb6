/*
 * A binder proxy that writes a typed list into a parcel from obtainParcel and hands that parcel to
 * sendParcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ListWriterProxy extends RemoteProxyBase implements EventListenerCallback {
    public ListWriterProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void writeTypedList(List list) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Each element is written through its Parcelable writeToParcel, so the list must hold
        // Parcelable items of one type.
        parcel.writeTypedList(list);
        sendParcel(parcel);
    }
}
