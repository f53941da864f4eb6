package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the stories pager's swipes inside the pager: once a touch starts on it, the views around
 * it may not take the gesture over. The touch itself goes on to the pager.
 */
public final class TouchInterceptor implements View.OnTouchListener {
    public final View view;

    public TouchInterceptor(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
