/*
 * Closes the soft keyboard when the user presses done in the captcha field, and consumes that
 * action.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ui.view.CaptchaField;

/**
 * The keyboard's done action in the captcha field closes the keyboard. Other actions are left to
 * the field.
 */
public final class CaptchaEditorActionListener implements TextView.OnEditorActionListener {
    public final CaptchaField field;

    public CaptchaEditorActionListener(CaptchaField field) {
        this.field = field;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false for any other action lets the TextView run its default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Focus is dropped as well, and returning true tells the TextView that the action was
        // handled.
        view.clearFocus();
        return true;
    }
}
