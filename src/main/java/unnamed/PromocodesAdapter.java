/*
 * Lists WheelHistoryItem entries and reports taps to the ItemActionListener as a row position plus
 * an action code. onCreateViewHolder builds a Holder that sets both click listeners once.
 * onBindViewHolder only fills the texts, so the listeners find their row through the holder's
 * current position, not through a captured item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.WheelHistoryItem;

/**
 * The user's promo codes: what each gives and the code. Tapping the row of a code tied to a menu
 * item asks for that item (action 100); tapping the code copies it (action 0).
 */
public final class PromocodesAdapter extends RecyclerView.Adapter<PromocodesAdapter.Holder> {
    public static final int ACTION_OPEN_ITEM = 100;
    public static final int ACTION_COPY = 0;

    public final List<WheelHistoryItem> items;
    public final ItemActionListener listener;

    public PromocodesAdapter(List<WheelHistoryItem> items, ItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.promocodes_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WheelHistoryItem item = items.get(position);
        holder.title.setText(item.getPriceName());
        holder.code.setText(item.getPromoCode());
        holder.info.setText(item.getInfo());
        // A null info text collapses the line with GONE, and a recycled row shows it again when
        // the next item has info.
        holder.info.setVisibility(item.getInfo() == null ? View.GONE : View.VISIBLE);
    }

    final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView code;
        final TextView info;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.promoTitle);
            code = view.findViewById(R.id.promoCode);
            info = view.findViewById(R.id.promoInfo);
            // The code view has its own listener and takes its own taps, so a tap on the code
            // sends only ACTION_COPY, never the row's action.
            view.setOnClickListener(v -> tell(ACTION_OPEN_ITEM));
            code.setOnClickListener(v -> tell(ACTION_COPY));
        }

        void tell(int action) {
            int position = getBindingAdapterPosition();
            // NO_POSITION appears while the row is being removed or before the adapter settles;
            // such taps are dropped rather than sent with an invalid index.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemAction(position, action);
            }
        }
    }
}
