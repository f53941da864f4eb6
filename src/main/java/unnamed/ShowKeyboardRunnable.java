package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Focuses a view and opens the keyboard for it. It is posted with a delay, because the keyboard
 * only opens for a view that is attached and focused.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.requestFocus();
        View focused = view.findFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(focused != null ? focused : view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
