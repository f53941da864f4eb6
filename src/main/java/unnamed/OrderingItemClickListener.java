package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on an ordering form row: tells the screen the row's position, with the row's view type
 * as the action.
 */
public final class OrderingItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final ItemActionListener listener;

    public OrderingItemClickListener(RecyclerView.ViewHolder holder, ItemActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onItemAction(position, holder.getItemViewType());
        }
    }
}
