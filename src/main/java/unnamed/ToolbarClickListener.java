package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.inputphone.VkAuthFragment;

/**
 * The VK ID screen's back arrow; callers pass kind 1. It goes back.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final VkAuthFragment fragment;

    public ToolbarClickListener(int kind, VkAuthFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
