/*
 * One static call asks the input method service of the view's context to hide the soft keyboard,
 * addressed by the view's window token.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the keyboard that a view of the window opened.
 */
public final class InputResetHelper {
    private InputResetHelper() {
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without that service, nothing is done.
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
