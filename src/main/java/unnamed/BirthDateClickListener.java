package unnamed;

import android.view.View;
import ru.albevio.rolly.ui.activities.main.settings.UserSettingsFragment;

/**
 * A tap on the birth date opens the date picker.
 */
public final class BirthDateClickListener implements View.OnClickListener {
    public final UserSettingsFragment fragment;

    public BirthDateClickListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BirthDatePicker.show(fragment);
    }
}
