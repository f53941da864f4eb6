/*
 * Reads and writes the text inside a TextInputLayout's EditText, where a missing EditText or empty
 * text reads as null, and focuses a view after a delay.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.text.StringsKt;

/**
 * Text of the form's input layouts: read (null when empty, trimmed on request), written, tested,
 * and a field focused with the keyboard shortly after.
 */
public final class ViewTextUtils {
    private ViewTextUtils() {
    }

    public static String getText(TextInputLayout layout, boolean trim) {
        EditText edit = layout.getEditText();
        Editable editable = edit != null ? edit.getText() : null;
        if (editable == null) return null;
        String text = trim ? StringsKt.trim((CharSequence) editable).toString() : editable.toString();
        // Text that is empty after optional trimming gives null. For example, "  " gives null with
        // trim true but stays "  " with trim false.
        return text.length() == 0 ? null : text;
    }

    public static boolean hasText(TextInputLayout layout) {
        String text = getText(layout, false);
        // Reads the text untrimmed, so "  " is not null here but is blank, and the result is
        // false.
        return text != null && !StringsKt.isBlank(text);
    }

    public static void setText(TextInputLayout layout, CharSequence text) {
        EditText edit = layout.getEditText();
        if (edit != null) edit.setText(text);
    }

    public static void focusDelayed(View view, long delayMillis) {
        view.postDelayed(() -> {
            // The keyboard opens only if the view really took focus once delayMillis have passed.
            if (view.requestFocus()) KeyboardUtils.showKeyboard(view);
        }, delayMillis);
    }
}
