/*
 * Sorts each row object into one of three view types by its class, inflates a layout for that type
 * and binds it. The info row's buttons are shown or hidden, with their taps sent to the
 * ContactsView. The version row gets its text, and every other row gets its title. The adapter
 * reads the list passed in without copying it, so whoever changes that list must notify the
 * adapter.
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
import ru.albevio.rolly.ui.activities.main.contacts.ContactsFragment;

/**
 * The contacts list: the contact buttons, the rows that open documents and dialogs, and the
 * version.
 */
public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<ContactsItem> items;
    public final ContactsView view;

    public ContactsAdapter(Context context, ArrayList<ContactsItem> items, ContactsView view) {
        this.context = context;
        this.items = items;
        this.view = view;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ContactsItem item = items.get(position);
        // 0 is the contact-button row and 2 is the version row. Any other item, including links,
        // bank details and documents, is 1.
        return item instanceof ContactInfoItem ? 0 : item instanceof VersionItem ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            return new InfoHolder(inflater.inflate(R.layout.item_contacts_info, parent, false));
        }
        if (viewType == 2) {
            // At bind time the version layout's root is cast to TextView, so that layout's root
            // view has to be a TextView.
            return new InfoHolder(inflater.inflate(R.layout.item_contacts_version, parent, false));
        }
        // Only these rows report taps to the screen, so the ContactsView given here has to be a
        // ContactsFragment for the cast to hold.
        return new ContactViewHolder(inflater, parent, (ContactsFragment) view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactsItem item = items.get(position);
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).titleView.setText(titleOf(item));
        } else if (item instanceof VersionItem) {
            ((TextView) holder.itemView).setText(((VersionItem) item).text);
        } else if (item instanceof ContactInfoItem) {
            ContactInfoItem info = (ContactInfoItem) item;
            // Visibility and listener are set again on every bind, because a recycled row keeps
            // its old state and the flags can change later, as hasAddresses does once the
            // addresses load.
            show(holder.itemView, R.id.contact_email, info.hasEmail, v -> view.onEmailClick());
            show(holder.itemView, R.id.contact_phone, info.hasPhone, v -> view.onPhoneClick());
            show(holder.itemView, R.id.contact_instagram, info.hasInstagram, v -> view.onInstagramClick());
            show(holder.itemView, R.id.contact_vk, info.hasVk, v -> view.onVkClick());
            show(holder.itemView, R.id.contact_map, info.hasAddresses, v -> view.onMapClick());
        }
    }

    /**
     * Each id must exist in item_contacts_info; otherwise findViewById returns null and the calls
     * on it throw.
     */
    private static void show(View row, int id, boolean shown, View.OnClickListener listener) {
        View button = row.findViewById(id);
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(listener);
    }

    private static String titleOf(ContactsItem item) {
        if (item instanceof ContactsLinkItem) {
            return ((ContactsLinkItem) item).title;
        }
        if (item instanceof BankDetailsItem) {
            return ((BankDetailsItem) item).title;
        }
        if (item instanceof DocumentsItem) {
            return ((DocumentsItem) item).title;
        }
        // A row type with no title gets an empty string, so it does not keep a recycled holder's
        // old text.
        return "";
    }

    /**
     * The info and version rows need no fields, since binding reaches their views through
     * itemView.
     */
    private static final class InfoHolder extends RecyclerView.ViewHolder {
        InfoHolder(View view) {
            super(view);
        }
    }
}
