/*
 * A ValueAnimator update listener that posts the same AnimationFrameRunnable to the main thread
 * through AnimationThreadController on every animation frame. The animator's current value is not
 * read or passed along here.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mapbox.maps.threading.AnimationThreadController;

public final class MapAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationFrameRunnable runnable;

    public MapAnimationListener(AnimationFrameRunnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimationThreadController.INSTANCE.postOnMainThread(this.runnable);
    }
}
