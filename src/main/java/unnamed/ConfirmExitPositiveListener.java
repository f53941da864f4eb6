/*
 * Hands the user's choice to keep the changes to the settings fragment's save; unlike the
 * drop-changes listener, this listener does not pop the back stack.
 */
package unnamed;

import android.content.DialogInterface;
import ru.albevio.rolly.ui.activities.main.settings.UserSettingsFragment;

/**
 * Leaving with unsaved changes, the user chose to save them.
 */
public final class ConfirmExitPositiveListener implements DialogInterface.OnClickListener {
    public final UserSettingsFragment fragment;

    public ConfirmExitPositiveListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.save();
    }
}
