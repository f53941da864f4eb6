package unnamed;

import android.util.Log;

import com.airbnb.lottie.LottieListener;

import ru.albevio.rolly.ui.activities.main.MainActivity;

/**
 * A splash animation that fails to load or play is flagged, and the splash is skipped.
 */
public final class LottieFailureListener implements LottieListener<Throwable> {
    public final MainActivity activity;

    public LottieFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Throwable error) {
        Log.w("Lottie", "Splash animation failed", error);
        activity.lottieFailed = true;
        activity.runOnUiThread(new LottieErrorRunnable(activity));
    }
}
