package unnamed;

import android.content.DialogInterface;

import ru.albevio.rolly.ui.activities.main.ordering.OrderInfoDialogFragment;

/** The order info sheet dismissed (back press, swipe): the parent hears false. */
public final class InfoDismissListener implements DialogInterface.OnDismissListener {
    public final OrderInfoDialogFragment fragment;

    public InfoDismissListener(OrderInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        OrderInfoResults.sendClosed(fragment);
    }
}
