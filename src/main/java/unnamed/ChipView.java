package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A delivery time choice of the time row: a rounded text the row lays out and selects.
 */
public final class ChipView extends AppCompatTextView {
    public ChipView(Context context) {
        super(context);
    }
}
