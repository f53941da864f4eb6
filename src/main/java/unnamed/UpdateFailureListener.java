/*
 * On a failed update check, stops the timeout job, marks the check as finished in the shared flag
 * and logs the exception as a warning.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Job;

/**
 * A failed Google Play update check counts as done with no update.
 */
public final class UpdateFailureListener implements OnFailureListener {
    public final Job watchdogJob;
    public final Ref.BooleanRef completed;

    public UpdateFailureListener(Job watchdogJob, Ref.BooleanRef completed) {
        this.watchdogJob = watchdogJob;
        this.completed = completed;
    }

    @Override
    public void onFailure(Exception e) {
        // Cancelling ends the watchdog's wait early. Setting completed afterwards makes the other
        // listeners treat the check as done.
        watchdogJob.cancel(null);
        completed.element = true;
        Log.w("UpdateManager", "Google Play: update check failed", e);
    }
}
