package unnamed;

import ru.albevio.rolly.ui.activities.main.MainActivity;

/**
 * Skips the splash after an animation error: the activity switches to its normal look at once.
 */
public final class LottieErrorRunnable implements Runnable {
    public final MainActivity activity;

    public LottieErrorRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.restoreAppState();
        }
    }
}
