/*
 * Failure callback that stores the timestamp it was created with into the store's lastTimestamp
 * when the task fails, whatever the exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class TimestampFailureListener implements OnFailureListener {
    public final TimestampStore store;
    public final long timestamp;

    public TimestampFailureListener(TimestampStore timestampStore, long timestamp) {
        this.store = timestampStore;
        this.timestamp = timestamp;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.store.lastTimestamp.set(this.timestamp);
    }
}
