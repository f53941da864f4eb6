/*
 * Row holder for a ContactsItem. It inflates the row layout into the parent without attaching it,
 * caches a title TextView and a second view, and makes the whole row clickable through a
 * ContactClickListener that receives both the fragment and this holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.contacts.ContactsFragment;

public final class ContactViewHolder extends BaseViewHolder2<ContactsItem> {
    public final View contentView;
    public final TextView titleView;

    public ContactViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, ContactsFragment contactsFragment) {
        // Passing false means the parent only supplies layout parameters, and attaching the row is
        // left to the caller.
        super(layoutInflater.inflate(2131558538, viewGroup, false));
        this.titleView = (TextView) this.itemView.findViewById(R.id.promoSectionTextView);
        this.contentView = this.itemView.findViewById(R.id.collapseIndicatorImageView);
        // One listener is created per holder, not per bound item.
        this.itemView.setOnClickListener(new ContactClickListener(contactsFragment, this));
    }
}
