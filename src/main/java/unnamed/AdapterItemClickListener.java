package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final NotificationsAdapter.NotificationViewHolder holder;
    public final EmptyStateListener listener;

    public AdapterItemClickListener(NotificationsAdapter.NotificationViewHolder notificationViewHolder, EmptyStateListener emptyStateListener) {
        this.holder = notificationViewHolder;
        this.listener = emptyStateListener;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        int position = viewHolder.c();
        if (position != -1) {
            int type = viewHolder.f;
            this.listener.onItemClick(position, type);
        }
    }
}
