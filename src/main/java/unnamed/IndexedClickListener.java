package unnamed;

import android.view.View;
import ru.albevio.rolly.ui.activities.main.settings.UserSettingsFragment;

/**
 * A tap on a row of the settings form; row 2, the birth date row, opens the date picker.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final UserSettingsFragment fragment;
    public final int index;

    public IndexedClickListener(UserSettingsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 2) {
            BirthDatePicker.show(fragment);
        }
    }
}
