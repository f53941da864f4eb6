package unnamed;

import android.view.View;
import ru.albevio.rolly.R;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputLayout;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * The promo code editor's apply button (set after show so an empty code keeps the dialog open):
 * an empty code shows the field error; otherwise the code is checked against the basket and the
 * dialog closes.
 */
public final class EditItemConfirmListener implements View.OnClickListener {
    public final EditText editText;
    public final OrderingFragment fragment;
    public final TextInputLayout layout;
    public final int position;
    public final AlertDialog dialog;

    public EditItemConfirmListener(EditText editText, OrderingFragment fragment, TextInputLayout layout, int position,
            AlertDialog dialog) {
        this.editText = editText;
        this.fragment = fragment;
        this.layout = layout;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String code = editText.getText().toString().trim();
        if (code.length() == 0) {
            OrderingFragment.showFieldError(layout, fragment.getString(R.string.ordering_promo_empty));
            return;
        }
        KeyboardUtils.hideKeyboard(editText);
        fragment.applyComment(code);
        dialog.dismiss();
    }
}
