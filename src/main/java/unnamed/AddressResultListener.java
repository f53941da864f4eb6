/*
 * Handles an address returned to the addresses screen. It hands the address to
 * AddressesViewModel.saveThen, which saves it on the server and in storage. When that finishes,
 * the adapter's whole list is reloaded from the repository.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.ui.activities.main.addresses.AddressesFragment;

/**
 * An address came back from the map or the address form ("address"): it is created or changed on
 * the server and kept, and the list shows it.
 */
public final class AddressResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final AddressesFragment fragment;

    public AddressResultListener(AddressesFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String key, Bundle result) {
        Address address = result.getParcelable("address");
        AddressesViewModel viewModel = fragment.viewModel;
        // A result without an address, or a fragment without its view model, is ignored, and
        // nothing is saved.
        if (address == null || viewModel == null) {
            return Unit.INSTANCE;
        }
        viewModel.saveThen(address, saved -> {
            // The binding is read when the save ends rather than now, since the view may be gone
            // by then. On failure the list is left as it was.
            AddressesFragmentBinding binding = fragment.binding;
            if (saved && binding != null && binding.recyclerView.getAdapter() instanceof AddressAdapter) {
                AddressAdapter adapter = (AddressAdapter) binding.recyclerView.getAdapter();
                // The list is refilled in place because the adapter keeps and reads this same list
                // object.
                adapter.addresses.clear();
                adapter.addresses.addAll(viewModel.repository.getAddresses());
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
