/*
 * Remote call that asks a connected service client to deliver updates at a given interval to a
 * PendingIntent, then completes the task result with null. The interval and the intent are fixed
 * at construction and checked on each call.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class LocationRequestConsumer implements RemoteCall {
   public final long detectionIntervalMillis;
   public final PendingIntent pendingIntent;

   public LocationRequestConsumer(long detectionIntervalMillis, PendingIntent pendingIntent) {
      this.detectionIntervalMillis = detectionIntervalMillis;
      this.pendingIntent = pendingIntent;
   }

   @Override
   public final void accept(Object clientArg, Object resultArg) throws RemoteException {
      BaseServiceClient client = (ServiceClient)clientArg;
      TaskResult taskResult = (TaskResult)resultArg;
      // The connection is checked before the arguments are validated.
      client.checkConnected();
      PendingIntent pendingIntent = this.pendingIntent;
      Preconditions2.checkNotNull(pendingIntent);
      long detectionIntervalMillis = this.detectionIntervalMillis;
      // Zero is allowed; a negative interval fails here, before the service is reached.
      Preconditions2.checkArgument("detectionIntervalMillis must be >= 0", detectionIntervalMillis >= 0L);
      ((ServiceInterface)client.getService()).requestUpdates(detectionIntervalMillis, pendingIntent);
      // The result is set only after the remote request returns. A RemoteException propagates and
      // leaves the result unset.
      taskResult.setResult(null);
   }
}
