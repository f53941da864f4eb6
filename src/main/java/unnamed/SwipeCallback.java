/*
 * Removes a swiped address row from the list at once, then asks the view model to delete it. If
 * the deletion reports failure, the row goes back near its old place. Rows can be swiped left or
 * right but never dragged.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.ui.activities.main.addresses.AddressesFragment;

/**
 * Swiping an address off the list deletes it, on the server and in storage; when that fails the row
 * comes back.
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final AddressesFragment fragment;
    public final Context context;

    public SwipeCallback(AddressesFragment fragment, Context context) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        AddressesFragmentBinding binding = fragment.binding;
        RecyclerView.Adapter adapter = binding != null ? binding.recyclerView.getAdapter() : null;
        int position = viewHolder.getBindingAdapterPosition();
        // Nothing changes when there is no view, no AddressAdapter or no view model, or when the
        // holder is no longer bound to a position.
        if (!(adapter instanceof AddressAdapter) || position == RecyclerView.NO_POSITION || fragment.viewModel == null) {
            return;
        }
        AddressAdapter addresses = (AddressAdapter) adapter;
        Address address = addresses.removeAt(position);
        fragment.viewModel.deleteThen(address, deleted -> {
            if (!deleted) {
                // The index is clamped to the current size: position 5 in a list that has shrunk
                // to 3 rows inserts at index 3, the end.
                addresses.addresses.add(Math.min(position, addresses.addresses.size()), address);
                addresses.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        });
    }
}
