package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.albevio.rolly.ui.activities.main.contacts.ContactsFragment;

/**
 * A tap on a contacts row: the screen is told the row's position and type.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final ContactsFragment fragment;
    public final RecyclerView.ViewHolder holder;

    public ContactClickListener(ContactsFragment fragment, RecyclerView.ViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            fragment.onItemClick(position, holder.getItemViewType());
        }
    }
}
