package unnamed;

import android.view.View;

import ru.albevio.rolly.ui.activities.main.ordering.BottomSheetDialogOrderConfirmFragment;

/**
 * The order confirmation sheet's confirm button: answers yes and closes the sheet.
 */
public final class ConfirmButtonListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialogOrderConfirmFragment fragment;

    public ConfirmButtonListener(int kind, BottomSheetDialogOrderConfirmFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.sendResult(true).popBackStack();
    }
}
