package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Takes no touch, so touches go on to the pager around the view.
 */
public final class EmptyTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
