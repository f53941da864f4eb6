package unnamed;

import android.content.DialogInterface;
import ru.albevio.rolly.ui.activities.main.settings.UserSettingsFragment;

/**
 * Leaving with unsaved changes, the user chose to drop them: the screen closes.
 */
public final class ConfirmExitNegativeListener implements DialogInterface.OnClickListener {
    public final UserSettingsFragment fragment;

    public ConfirmExitNegativeListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
    }
}
