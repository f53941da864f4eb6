package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ru.albevio.rolly.ui.activities.main.MainActivity;

/**
 * Ends the splash: when the animation finishes, the activity switches to its normal look.
 */
public final class SplashAnimatorListener extends AnimatorListenerAdapter {
    public final MainActivity activity;

    public SplashAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.restoreAppState();
    }
}
