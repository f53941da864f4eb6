package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/** The comment editor's cancel button: the keyboard goes and the dialog closes unchanged. */
public final class EditCommentNegativeListener implements DialogInterface.OnClickListener {
    public final EditText editText;

    public EditCommentNegativeListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        KeyboardUtils.hideKeyboard(editText);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
