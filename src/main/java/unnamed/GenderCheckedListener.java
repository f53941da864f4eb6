package unnamed;

import android.widget.CompoundButton;
import ru.albevio.rolly.ui.activities.main.settings.UserSettingsFragment;

/**
 * A gender radio changed: the save action shows when the form differs from the saved one.
 */
public final class GenderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UserSettingsFragment fragment;

    public GenderCheckedListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.updateSaveButtonVisibility();
    }
}
