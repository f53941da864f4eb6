/*
 * Callback that receives a Boolean, which is not used, and refreshes the contacts list. It
 * rebuilds the contact flags from the fragment and copies them into the first list item when they
 * differ from the snapshot taken at construction. It also appends a bank-details entry once
 * storage reports it. The shared BooleanRef records that the entry was added, so later calls do
 * not add it again.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import ru.albevio.rolly.ui.activities.main.contacts.ContactsFragment;

public final class ContactsBankDetailsUpdate implements Function1 {
    public final ContactsFragment fragment;
    public final ContactInfoItem initialDetails;
    public final ArrayList items;
    public final ContactsAdapter adapter;
    public final Ref.BooleanRef bankDetailsFlag;

    public ContactsBankDetailsUpdate(ContactsFragment fragment, ContactInfoItem initialDetails, ArrayList items, ContactsAdapter adapter, Ref.BooleanRef bankDetailsFlag) {
        this.fragment = fragment;
        this.initialDetails = initialDetails;
        this.items = items;
        this.adapter = adapter;
        this.bankDetailsFlag = bankDetailsFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean updated = (Boolean) obj;
        ContactsFragment fragment = this.fragment;
        ContactInfoItem details = fragment.buildContactFlags();
        // When the rebuilt flags still equal the initial snapshot, the first item is left alone
        // and the adapter is not notified.
        if (!details.equals(this.initialDetails)) {
            ArrayList items = this.items;
            Object first = CollectionsKt.firstOrNull(items);
            ContactInfoItem entity = first instanceof ContactInfoItem ? (ContactInfoItem) first : null;

            // Only a ContactInfoItem at index 0 is updated. An empty list, or another item type in
            // that slot, skips the update, and position 0 is the one reported as changed.
            if (entity != null) {
                entity.hasAddresses = details.hasAddresses;
                entity.hasEmail = details.hasEmail;
                entity.hasPhone = details.hasPhone;
                entity.hasInstagram = details.hasInstagram;
                entity.hasVk = details.hasVk;
                this.adapter.notifyItemChanged(0);
            }
        }

        // The bank details entry is added at most once, when the feature is available.
        Ref.BooleanRef flag = this.bankDetailsFlag;
        if (!flag.element && (flag.element =
                fragment.getViewModel().storage.hasValue("client_bank_details"))) {
            this.items.add(new BankDetailsItem(fragment.getString(2132017962), true));
        }
        return Unit.INSTANCE;
    }
}
