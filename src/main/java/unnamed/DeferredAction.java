/*
 * Runnable that performs one of two deferred tasks chosen by kind. Kind 0 puts an invalid-date
 * message on a date picker's text field; any other kind hands an Intent to a tracker routine.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                String str = (String) obj;
                com.google.android.material.datepicker.a watcher = (com.google.android.material.datepicker.a) obj2;
                TextInputLayout textInputLayout = watcher.a;
                DateFormat dateFormat = watcher.c;
                Context context = textInputLayout.getContext();
                // Spaces become non-breaking (char 160) so the expected pattern and the example
                // are not split across lines.
                String replace = str.replace(' ', (char) 160);
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), replace);
                String string = context.getString(R.string.mtrl_picker_invalid_format_example);
                // The example is the time from pc8.h() rendered with the watcher's own DateFormat.
                String format2 = dateFormat.format(new Date(pc8.h().getTimeInMillis()));
                String replace2 = format2.replace(' ', (char) 160);
                // The error text has three lines: the invalid-format message, the expected pattern
                // and the example.
                textInputLayout.setError(context.getString(R.string.mtrl_picker_invalid_format) + "\n" + format + "\n" + String.format(string, replace2));
                watcher.a();
                return;
            default:
                // Every kind other than 0 lands here, with payload cast to Intent.
                com.my.tracker.obfuscated.d.a((com.my.tracker.obfuscated.d) obj2, (Intent) obj);
                return;
        }
    }
}
