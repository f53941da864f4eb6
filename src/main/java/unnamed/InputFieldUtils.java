package unnamed;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Reads and fills the text fields of the forms.
 */
public final class InputFieldUtils {
    private InputFieldUtils() {
    }

    /** The field's text, trimmed when asked; null when the layout has no field or no text. */
    public static String getText(TextInputLayout layout, boolean trim) {
        EditText field = layout.getEditText();
        Editable text = field != null ? field.getText() : null;
        if (text == null) {
            return null;
        }
        return trim ? text.toString().trim() : text.toString();
    }

    public static void setInputText(TextInputLayout layout, String text) {
        EditText field = layout.getEditText();
        if (field != null) {
            field.setText(text);
        }
    }

    /** Sets up a field with an optional hint; a read-only field shows its text but takes no input. */
    public static void setupField(EditText field, String hint, boolean readOnly) {
        if (hint != null) {
            field.setHint(hint);
        }
        if (readOnly) {
            field.setFocusable(false);
            field.setKeyListener(null);
        }
    }
}
