/*
 * A remote operation that asks the connected service to send activity transition updates for the
 * request to a PendingIntent. The outcome of the call is reported to the task source through
 * wrapped callbacks.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.ActivityTransitionRequest;

public final class RequestTransitionsOp implements RemoteOperation {
    public final ActivityTransitionRequest request;
    public final PendingIntent pendingIntent;

    public RequestTransitionsOp(ActivityTransitionRequest request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void accept(Object source, Object element) throws RemoteException {
        // The source is the service client, and the element is the task source that receives the
        // result.
        ServiceClientBase client = (ServiceClient) source;
        up7 taskSource = (up7) element;
        ResultCallbackAdapter resultCallback = new ResultCallbackAdapter(taskSource);
        client.checkConnected();
        PendingIntent pendingIntent = this.pendingIntent;
        // The PendingIntent is checked against null, with this message, before the service is
        // called.
        Preconditions2.checkNotNull(pendingIntent, "PendingIntent must be specified.");

        CallbackWrapper callbackWrapper = new CallbackWrapper(resultCallback);
        ((ServiceInterface) client.getService()).requestActivityTransitionUpdates(this.request, pendingIntent, callbackWrapper);
    }
}
