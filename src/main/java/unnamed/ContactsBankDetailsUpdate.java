package unnamed;

import java.util.ArrayList;

import ru.albevio.rolly.ui.activities.main.contacts.ContactsFragment;

public final class ContactsBankDetailsUpdate implements FileFilter {
    public final ContactsFragment fragment;
    public final ContactDetails initialDetails;
    public final ArrayList items;
    public final ContactsAdapter adapter;
    public final BooleanHolder bankDetailsFlag;

    public ContactsBankDetailsUpdate(ContactsFragment fragment, ContactDetails initialDetails, ArrayList items, ContactsAdapter adapter, BooleanHolder bankDetailsFlag) {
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
        ContactDetails details = fragment.buildContactFlags();
        if (!details.equals(this.initialDetails)) {
            ArrayList items = this.items;
            Object first = CollectionsJoinUtil.firstOrNull(items);
            ContactDetails entity = first instanceof ContactDetails ? (ContactDetails) first : null;

            if (entity != null) {
                entity.firstValue = details.firstValue;
                entity.secondValue = details.secondValue;
                entity.thirdValue = details.thirdValue;
                entity.fourthValue = details.fourthValue;
                entity.fifthValue = details.fifthValue;
                this.adapter.e(0);
            }
        }

        // The bank details entry is added at most once, when the feature is available.
        BooleanHolder flag = this.bankDetailsFlag;
        if (!flag.value && (flag.value =
                fragment.getViewModel().settings.isEnabled("client_bank_details"))) {
            this.items.add(new HeaderItem(fragment.getString(2132017962), true));
        }
        return Unit.a;
    }
}
