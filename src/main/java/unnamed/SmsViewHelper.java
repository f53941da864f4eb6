package unnamed;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/**
 * Empties a code input and closes its keyboard.
 */
public final class SmsViewHelper {
    private SmsViewHelper() {
    }

    public static void reset(SmsConfirmationView view) {
        view.setEnteredCode("");
        InputResetHelper.hideKeyboard(view);
    }
}
