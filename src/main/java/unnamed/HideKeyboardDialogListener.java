/*
 * Hides the keyboard for the given EditText when a dialog button is clicked, then dismisses the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * A dialog listener that hides the keyboard.
 */
public final class HideKeyboardDialogListener implements DialogInterface.OnClickListener {
    public final EditText editText;

    public HideKeyboardDialogListener(EditText reply) {
        editText = reply;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        KeyboardUtils.hideKeyboard(editText);
        // A null dialog is allowed: the keyboard is still hidden and only the dismiss is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
