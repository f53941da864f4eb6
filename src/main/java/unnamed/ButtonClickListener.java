package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;
import ru.albevio.rolly.ui.activities.main.inputphone.VkAuthFragment;

/**
 * The VK ID screen's buttons: kind 1 starts the VK ID authorization, kind 2 goes to the phone
 * sign-in instead.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final VkAuthFragment fragment;
    /** The ordering screen's confirm button (kind 1): the order is checked and confirmed. */
    public final OrderingFragment ordering;

    public ButtonClickListener(int kind, VkAuthFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.ordering = null;
    }

    public ButtonClickListener(int kind, OrderingFragment ordering) {
        this.kind = kind;
        this.fragment = null;
        this.ordering = ordering;
    }

    @Override
    public final void onClick(View view) {
        if (ordering != null) {
            ordering.onConfirmClicked();
            return;
        }
        if (kind == 1) {
            fragment.startVkAuth();
            return;
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.input_phone, null, null);
    }
}
