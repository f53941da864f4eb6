package unnamed;

import android.view.View;

import ru.albevio.rolly.ui.activities.main.ordering.BottomSheetDialogOrderConfirmFragment;

/**
 * The order confirmation sheet's close button: answers no and closes the sheet.
 */
public final class CancelButtonListener implements View.OnClickListener {
    public final BottomSheetDialogOrderConfirmFragment fragment;
    public final int kind;

    public CancelButtonListener(BottomSheetDialogOrderConfirmFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.sendResult(false).popBackStack();
    }
}
