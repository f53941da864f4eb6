package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Holds the listener of the phone field watch that KeyboardHelper installs.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * Told after each change of the phone field whether it now holds a whole number.
     */
    public interface Listener {
        void onVisibilityChanged(boolean complete);
    }

    /** Hides the soft keyboard the view's window shows. */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Shows the soft keyboard for the view, which should have the focus. */
    public static void showKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
