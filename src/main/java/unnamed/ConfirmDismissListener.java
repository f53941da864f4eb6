package unnamed;

import android.content.DialogInterface;

import ru.albevio.rolly.ui.activities.main.ordering.BottomSheetDialogOrderConfirmFragment;

/**
 * A confirmation sheet dismissed without an answer (back press, swipe) answers no; after a button
 * the answer is already sent and nothing more goes out.
 */
public final class ConfirmDismissListener implements DialogInterface.OnDismissListener {
    public final BottomSheetDialogOrderConfirmFragment fragment;

    public ConfirmDismissListener(BottomSheetDialogOrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.sendResult(false);
    }
}
