/*
 * Handles the answer of the update check. It cancels the timeout job, and if no other listener has
 * marked the check finished yet, it marks it and hands an update that is already in progress to
 * the manager.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Job;

/**
 * Answer of the Google Play update check on resume: stops the watchdog and resumes an update the
 * app had started.
 */
public final class UpdateInfoCallback implements Function1<AppUpdateInfo, Unit> {
    public final Job watchdogJob;
    public final UpdateManager manager;
    /**
     * Shared with the watchdog and the failure listener, and whichever sets it first decides the
     * outcome. An answer that arrives after the 15 s timeout is ignored.
     */
    public final Ref.BooleanRef completed;
    public final AppUpdateManager appUpdateManager;

    public UpdateInfoCallback(Job watchdogJob, UpdateManager manager, Ref.BooleanRef completed,
            AppUpdateManager appUpdateManager) {
        this.watchdogJob = watchdogJob;
        this.manager = manager;
        this.completed = completed;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public Unit invoke(AppUpdateInfo info) {
        watchdogJob.cancel(null);
        if (!completed.element) {
            completed.element = true;
            // Only DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS leads to startGoogleUpdate; an update
            // that is available but not started is left alone here.
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                manager.startGoogleUpdate(info);
            }
        }
        return Unit.INSTANCE;
    }
}
