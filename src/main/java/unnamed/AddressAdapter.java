/*
 * Shows a list of Address objects as rows inflated from item_address, each with a holder that
 * reports taps to the listener. The adapter keeps the caller's own list, so removeAt and outside
 * changes alter the same list the rows come from, and any outside change needs a notify call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Address;

/**
 * The user's addresses; in select mode each row shows whether it is the chosen (main) one.
 */
public final class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {
    public final Context context;
    public final ArrayList<Address> addresses;
    public final AddressesListener listener;
    /**
     * Fixed at construction; when false the mark is GONE, so it takes no space in the row.
     */
    public final boolean selectMode;

    public AddressAdapter(Context context, ArrayList<Address> addresses, AddressesListener listener, boolean selectMode) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
        this.selectMode = selectMode;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Address address = addresses.get(position);
        holder.title.setText(AddressFormat.format(address, context));
        holder.mark.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Boolean.TRUE.equals treats a null selected flag as not chosen, so the mark is unchecked.
        holder.mark.setChecked(Boolean.TRUE.equals(address.getSelected()));
    }

    /** Removes the row at position, as a swipe does. */
    public Address removeAt(int position) {
        Address removed = addresses.remove(position);
        // The row is removed from the list first, so getItemCount already matches when the removal
        // is animated.
        notifyItemRemoved(position);
        return removed;
    }
}
