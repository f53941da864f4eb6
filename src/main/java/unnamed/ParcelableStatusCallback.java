/*
 * API call that sends the sign-in client's options to its remote service over Binder, along with a
 * callback stub bound to this call. The Status it gets back is returned unchanged as the call's
 * Result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class ParcelableStatusCallback extends ApiCall {

    @Override
    public final Result toResult(Status status) {
        return status;
    }

    @Override
    public final void sendRequest(ApiSpec.Client apiClient) throws RemoteException {
        SignInClient client = (SignInClient) apiClient;
        BaseBinderProxy service = (SignInServiceProxy) client.getService();
        StatusCallbackStub callback = new StatusCallbackStub(this);
        Parcelable parcelable = client.signInOptions;
        Parcel obtain = Parcel.obtain();
        // The service reads in write order: interface token, callback binder, presence flag, then
        // the options.
        obtain.writeInterfaceToken(service.descriptor);
        int marker = ParcelCodec.marker;
        obtain.writeStrongBinder(callback);
        // Nullable parcelable: presence flag followed by the value
        if (parcelable == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            parcelable.writeToParcel(obtain, 0);
        }
        // The proxy sends the filled parcel with transaction code 103.
        service.transact(obtain, 103);
    }

    public ParcelableStatusCallback(ApiClient apiClient) {
        super(apiClient);
    }
}
