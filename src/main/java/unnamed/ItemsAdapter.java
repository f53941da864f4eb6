/*
 * Picks one of three layouts for each profile row by the row's class, fills the shared title and
 * value views from the row, and reports a tap with the holder's current position and view type.
 * The type passed to the listener is the view type: 0 for the user name, 1 for a counter, 2 for
 * every other row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.albevio.rolly.R;

/**
 * The rows of the profile: the user's name, the bonus balance and the sections. A tap on a row is
 * told to the listener with the row's position and type.
 */
public final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.RowHolder> {
    public final Context context;
    public final ArrayList<ListItem> items;
    public final ItemClickListener listener;

    public ItemsAdapter(Context context, ArrayList<ListItem> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        return item instanceof UserNameItem ? 0 : item instanceof CounterItem ? 1 : 2;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_profile_user : viewType == 1 ? R.layout.item_profile_counter : R.layout.item_profile_menu;
        return new RowHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ListItem item = items.get(position);
        if (item instanceof UserNameItem) {
            holder.title.setText(((UserNameItem) item).name);
        } else if (item instanceof CounterItem) {
            holder.title.setText(((CounterItem) item).title);
            holder.value.setText(String.valueOf(((CounterItem) item).count));
        } else if (item instanceof MenuItem) {
            MenuItem menuItem = (MenuItem) item;
            holder.title.setText(menuItem.title);
            // A count of 0 or less leaves the value blank; a count of 3 shows "3".
            holder.value.setText(menuItem.count > 0 ? String.valueOf(menuItem.count) : "");
        }
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not when the row was bound, so a row that
            // has moved since binding reports where it is now. While the holder is detached or the
            // data is changing, the position is NO_POSITION and the tap is dropped.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.onItemClick(at, holder.getItemViewType());
            }
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView value;

        /**
         * Every layout is searched for the same two ids; in a layout without row_value, value
         * stays null.
         */
        public RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title);
            value = view.findViewById(R.id.row_value);
        }
    }
}
