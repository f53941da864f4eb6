package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.ordering.OrderInfoDialogFragment;

/** The order info sheet's close icon: the parent hears false and the sheet is popped. */
public final class InfoCloseClickListener implements View.OnClickListener {
    public final OrderInfoDialogFragment fragment;
    public final int kind;

    public InfoCloseClickListener(OrderInfoDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OrderInfoResults.sendClosed(fragment);
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
