package unnamed;

import android.view.View;
import android.widget.EditText;
import kotlin.jvm.internal.Ref;

/** The promo code editor's paste button: the (trimmed) clipboard text goes into the field. */
public final class PasteListener implements View.OnClickListener {
    public final EditText editText;
    public final Ref.ObjectRef<String> clipboardText;

    public PasteListener(EditText editText, Ref.ObjectRef<String> clipboardText) {
        this.editText = editText;
        this.clipboardText = clipboardText;
    }

    @Override
    public void onClick(View view) {
        String text = clipboardText.element;
        if (text != null) {
            editText.setText(text);
            editText.setSelection(editText.length());
        }
    }
}
