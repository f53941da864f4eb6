/*
 * Forwards a click on a notification row to an item listener, passing the holder's adapter
 * position and its view type.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final NotificationsAdapter.NotificationViewHolder holder;
    public final ItemClickListener listener;

    public AdapterItemClickListener(NotificationsAdapter.NotificationViewHolder notificationViewHolder, ItemClickListener emptyStateListener) {
        this.holder = notificationViewHolder;
        this.listener = emptyStateListener;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        int position = viewHolder.getBindingAdapterPosition();
        // A position of -1 means the holder is not bound to any adapter item at the moment, so the
        // click is dropped rather than reporting a stale row.
        if (position != -1) {
            int type = viewHolder.getItemViewType();
            this.listener.onItemClick(position, type);
        }
    }
}
