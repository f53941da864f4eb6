package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Address;

/**
 * An address row: the address on one line, and in select mode a mark on the chosen one.
 */
public final class AddressViewHolder extends BaseViewHolder2<Address> {
    public final TextView title;
    public final RadioButton mark;

    public AddressViewHolder(View view, AddressesListener listener) {
        super(view);
        title = view.findViewById(R.id.row_title);
        mark = view.findViewById(R.id.address_mark);
        view.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                listener.selectAddress(position, getItemViewType());
            }
        });
    }
}
