package unnamed;

import android.view.View;
import ru.albevio.rolly.ui.activities.main.settings.UserSettingsFragment;

/**
 * The back arrow of the settings: asks before leaving unsaved changes.
 */
public final class ToolbarNavigationListener implements View.OnClickListener {
    public final UserSettingsFragment fragment;

    public ToolbarNavigationListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.confirmExit();
    }
}
