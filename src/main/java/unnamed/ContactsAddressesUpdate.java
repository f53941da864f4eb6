/*
 * Observes the loaded addresses, flips the shared info row's hasAddresses flag and redraws only
 * that row, which it finds by its position in the item list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The shop's addresses have loaded: the contacts row shows its map button when there are any.
 */
public final class ContactsAddressesUpdate extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ContactInfoItem flags;
    public final ArrayList<ContactsItem> items;
    public final ContactsAdapter adapter;

    public ContactsAddressesUpdate(ContactInfoItem flags, ArrayList<ContactsItem> items, ContactsAdapter adapter) {
        super(1);
        this.flags = flags;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(Object addresses) {
        // Anything but a non-empty list, null included, counts as no addresses.
        boolean any = addresses instanceof List && !((List) addresses).isEmpty();
        // When the answer has not changed, nothing is redrawn, so repeated loads with the same
        // outcome cost no rebind.
        if (any != flags.hasAddresses) {
            flags.hasAddresses = any;
            int index = items.indexOf(flags);
            // A -1 from indexOf means the info row is not in the list, so there is nothing to
            // notify.
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        }
        return Unit.INSTANCE;
    }
}
