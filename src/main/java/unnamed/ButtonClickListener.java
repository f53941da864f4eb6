package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.inputphone.VkAuthFragment;

/**
 * The VK ID screen's buttons: kind 1 starts the VK ID authorization, kind 2 goes to the phone
 * sign-in instead.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final VkAuthFragment fragment;

    public ButtonClickListener(int kind, VkAuthFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            fragment.startVkAuth();
            return;
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.input_phone, null, null);
    }
}
