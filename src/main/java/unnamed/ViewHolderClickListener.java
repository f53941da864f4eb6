/*
 * On each click, passes the view holder's c() result and its f field to adapter.onItemClick.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderClickListener implements View.OnClickListener {
  public final EmptyStateListener adapter;
  public final ItemViewHolder viewHolder;

  public ViewHolderClickListener(EmptyStateListener adapter, ItemViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View v) {
    RecyclerView.d0 holder = viewHolder;
    // Both values are read at click time, not when the listener is created.
    int position = holder.c();
    int viewType = holder.f;
    adapter.onItemClick(position, viewType);
  }
}
