package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches the phone field and opens the keyboard for a field. A number is whole when the field has
 * the 10 digits that follow the +7 prefix.
 */
public final class KeyboardHelper {
    private static final int PHONE_DIGITS = 10;

    private KeyboardHelper() {
    }

    /**
     * Tells the listener after each change whether the field holds a whole number; with notifyNow
     * it is also told at once for the current text.
     */
    public static void observe(EditText editText, KeyboardUtils.Listener listener, boolean notifyNow) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onVisibilityChanged(isComplete(s));
            }
        });
        if (notifyNow) {
            listener.onVisibilityChanged(isComplete(editText.getText()));
        }
    }

    public static void showDelayed(EditText editText, long delayMillis) {
        editText.postDelayed(new ShowKeyboardRunnable(editText), delayMillis);
    }

    private static boolean isComplete(CharSequence text) {
        int digits = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits++;
            }
        }
        return digits == PHONE_DIGITS;
    }
}
