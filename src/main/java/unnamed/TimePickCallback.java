package unnamed;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import java.util.Locale;

/** A delivery time was picked: the row at position is redrawn with it ("HH:mm" as its payload). */
public final class TimePickCallback implements TimePickerDialog.OnTimeSetListener {
    public final OrderingAdapter adapter;
    public final int position;

    public TimePickCallback(OrderingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        adapter.notifyItemChanged(position, String.format(Locale.ROOT, "%02d:%02d", hourOfDay, minute));
    }
}
