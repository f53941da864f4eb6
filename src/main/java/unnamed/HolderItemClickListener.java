/*
 * Click handler for a wheel history row that forwards two values read from its view holder to the
 * listener's onItemClick.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderItemClickListener implements View.OnClickListener {
    public final EmptyStateListener listener;
    public final WheelHistoryViewHolder holder;

    public HolderItemClickListener(EmptyStateListener emptyStateListener, WheelHistoryViewHolder wheelHistoryViewHolder) {
        this.listener = emptyStateListener;
        this.holder = wheelHistoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        // No position check is made here, so every click is forwarded with whatever value the
        // holder returns.
        int position = viewHolder.c();
        int type = viewHolder.f;
        this.listener.onItemClick(position, type);
    }
}
