package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import ru.albevio.rolly.ui.activities.main.MainActivity;

/**
 * Starts the splash animation once its composition has loaded, unless the animation is suppressed.
 */
public final class CompositionLoadedListener implements LottieOnCompositionLoadedListener {
    public final MainActivity activity;

    public CompositionLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        if (!activity.suppressAnimation && !activity.lottieFailed) {
            MainActivity.startSplashAnimation(activity);
        }
    }
}
