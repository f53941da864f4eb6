package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

import ru.albevio.rolly.ui.activities.main.settings.UserSettingsFragment;

/**
 * The settings' date picker, starting at the shown birth date; the picked date is shown and the
 * save action appears when it differs from the saved one.
 */
public final class BirthDatePicker {
    private BirthDatePicker() {
    }

    public static void show(UserSettingsFragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Calendar calendar = fragment.calendar;
        new DatePickerDialog(context, (picker, year, month, day) -> {
            calendar.set(year, month, day, 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            fragment.setBirthDate(calendar.getTime(), true);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
