/*
 * Row holder for wheel history items. It inflates the row layout, keeps three text views, and
 * routes clicks on the title and on the whole row to the listener through two separate handlers
 * that carry this holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.albevio.rolly.data.WheelHistoryItem;

public final class WheelHistoryViewHolder extends BaseViewHolder2<WheelHistoryItem> {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;

    public WheelHistoryViewHolder(LayoutInflater inflater, ViewGroup parent, EmptyStateListener listener) {
        // Inflated with attachToRoot false, so attaching the row is left to the recycler while the
        // parent still supplies layout params.
        super(inflater.inflate(2131558578, parent, false));
        titleView = itemView.findViewById(2131362699);
        subtitleView = itemView.findViewById(2131362696);
        amountView = itemView.findViewById(2131362698);

        titleView.setOnClickListener(new WheelHistoryTitleClickListener(listener, this));
        itemView.setOnClickListener(new HolderItemClickListener(listener, this));
    }
}
