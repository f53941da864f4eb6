package unnamed;

import android.content.DialogInterface;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/** The order check dialog went away without an order: the confirm button follows the form again. */
public final class ErrorDismissListener implements DialogInterface.OnDismissListener {
    public final OrderingFragment fragment;

    public ErrorDismissListener(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.updateConfirmButton();
    }
}
