package unnamed;

import android.widget.CompoundButton;
import ru.albevio.rolly.ui.activities.main.settings.UserSettingsFragment;

/**
 * The children box changed: kept for saving, and the save action shows when the form differs.
 */
public final class ChildrenCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UserSettingsFragment fragment;

    public ChildrenCheckedListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.hasChildren = checked;
        fragment.updateSaveButtonVisibility();
    }
}
