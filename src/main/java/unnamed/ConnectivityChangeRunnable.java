/*
 * Re-polls the legacy monitor for connectivity and stores the result on the monitor. Only when the
 * stored value changes does it log the change, if the tag is loggable, and post a
 * ConnectivityNotifier carrying the new value to the main handler.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

public final class ConnectivityChangeRunnable implements Runnable {
    public final ConnectivityReceiver.LegacyMonitor monitor;

    public ConnectivityChangeRunnable(ConnectivityReceiver.LegacyMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        ConnectivityReceiver.LegacyMonitor currentMonitor = this.monitor;
        // The old value has to be read before the next line overwrites it, or the comparison would
        // always find no change.
        boolean wasConnected = currentMonitor.isConnected;
        currentMonitor.isConnected = currentMonitor.checkConnected();
        if (wasConnected != this.monitor.isConnected) {
            // The message is built only when the tag is loggable at this level, so a disabled log
            // costs no string work.
            if (Log.isLoggable("ConnectivityMonitor", 3)) {
                StringBuilder sb = new StringBuilder();
                sb.append("connectivity changed, isConnected: ");
                sb.append(this.monitor.isConnected);
                Log.d("ConnectivityMonitor", sb.toString());
            }
            ConnectivityReceiver.LegacyMonitor notifyingMonitor = this.monitor;
            boolean isConnected = notifyingMonitor.isConnected;
            // The notifier receives the boolean read right now, so a later poll does not change
            // what this posted notification reports.
            ConnectivityNotifier notifier = new ConnectivityNotifier(notifyingMonitor, isConnected);
            Handler mainHandler = MainThreadUtils.getMainHandler();
            mainHandler.post(notifier);
        }
    }
}
