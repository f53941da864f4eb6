package unnamed;

import android.view.View;

/** Opens the keyboard for a field after a delay (once a just-shown dialog has its window). */
public final class TextFieldUtils {
    private TextFieldUtils() {
    }

    public static void showKeyboard(View view, long delayMillis) {
        view.postDelayed(() -> {
            view.requestFocus();
            KeyboardUtils.showKeyboard(view);
        }, delayMillis);
    }
}
