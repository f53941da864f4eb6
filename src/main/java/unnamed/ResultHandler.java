/*
 * Observer with two uses, chosen by the constructor, and only one of its two fragment fields is
 * set. On the address list, it replaces the adapter's addresses with the list it receives. On the
 * phone screen, it swaps the submit button for a progress bar while a request runs.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

/**
 * Shows the phone screen's progress bar over the submit button while a request runs.
 */
public final class ResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final InputPhoneFragment fragment;
    /** On the address list: the list to show the addresses left after removing them all. */
    public final ru.albevio.rolly.ui.activities.main.addresses.AddressesFragment addresses;

    public ResultHandler(InputPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.addresses = null;
    }

    public ResultHandler(ru.albevio.rolly.ui.activities.main.addresses.AddressesFragment addresses) {
        super(1);
        this.fragment = null;
        this.addresses = addresses;
    }

    @Override
    public final Unit invoke(Object loading) {
        // The address-list form is checked first; in that form, fragment is null.
        if (addresses != null) {
            AddressesFragmentBinding list = addresses.binding;
            // Does nothing unless the view exists, the list uses an AddressAdapter and the value
            // is a List.
            if (list != null && list.recyclerView.getAdapter() instanceof AddressAdapter && loading instanceof java.util.List) {
                AddressAdapter adapter = (AddressAdapter) list.recyclerView.getAdapter();
                // Clearing and refilling keeps the adapter's own list object, and
                // notifyDataSetChanged then redraws every row.
                adapter.addresses.clear();
                adapter.addresses.addAll((java.util.List) loading);
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
        InputPhoneBinding binding = fragment.binding;
        if (binding != null) {
            // Any value that is not TRUE, null included, means idle.
            boolean running = Boolean.TRUE.equals(loading);
            binding.progressBar.setVisibility(running ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while the bar shows.
            binding.submitButton.setVisibility(running ? View.INVISIBLE : View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
