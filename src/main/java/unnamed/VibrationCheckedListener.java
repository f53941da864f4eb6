package unnamed;

import android.widget.CompoundButton;
import ru.albevio.rolly.ui.activities.main.settings.UserSettingsFragment;

/**
 * The start-up vibration box changed: the save action shows when the form differs.
 */
public final class VibrationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UserSettingsFragment fragment;

    public VibrationCheckedListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.updateSaveButtonVisibility();
    }
}
