/*
 * Shows the cart's rows in three view types, picked by the class of each CartRow, and passes taps
 * on them to the cart screen. The screen hands in one object that is both a CartListener and an
 * ItemActionListener, and both fields point to it. Item holders find their row when tapped,
 * through their current adapter position, so a tap while a holder has no position does nothing.
 * The suggestions row hosts its own horizontal adapter, whose views come from a pool shared by
 * every such row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.CartItem;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.data.Suggest;

/**
 * The cart's rows: the totals with the clear button, each item with its count buttons, and the
 * suggestions. An item whose product has no price cannot be ordered now and is flagged as
 * unavailable. The minus button asks the item listener for count - 1 (0 asks to remove), the plus
 * button the cart listener for count + 1.
 */
public final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: getItemViewType maps each row class to one, and onCreateViewHolder inflates
     * the matching layout.
     */
    static final int TYPE_TOTAL = 0;
    static final int TYPE_ITEM = 1;
    static final int TYPE_SUGGESTS = 2;

    /**
     * The rows in display order; holders read this list when tapped, so it has to match what the
     * RecyclerView was last told.
     */
    public ArrayList<CartRow> items;
    public final CartListener listener;
    public final ItemActionListener itemListener;
    /** Shared by the suggestion rows, so their views are reused. */
    public RecyclerView.RecycledViewPool recycler = new RecyclerView.RecycledViewPool();
    public final RequestManager glide;

    /**
     * The bound type L makes the caller pass one object that implements both interfaces, and it is
     * stored in both fields; Glide is tied to the given context.
     */
    public <L extends CartListener & ItemActionListener> CartAdapter(Context context, L listener, ArrayList<CartRow> items) {
        this.items = items;
        this.listener = listener;
        this.itemListener = listener;
        this.glide = Glide.with(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        CartRow row = items.get(position);
        // Any row that is neither a TotalRow nor a SuggestRow, CartItemRow included, is treated as
        // an item.
        return row instanceof TotalRow ? TYPE_TOTAL : row instanceof SuggestRow ? TYPE_SUGGESTS : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TOTAL) {
            return new TotalHolder(inflater.inflate(R.layout.cart_total_item, parent, false));
        }
        if (viewType == TYPE_SUGGESTS) {
            return new SuggestsHolder(inflater.inflate(R.layout.cart_suggests_item, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.cart_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartRow row = items.get(position);
        Context context = holder.itemView.getContext();
        if (holder instanceof TotalHolder) {
            TotalRow total = (TotalRow) row;
            TotalHolder h = (TotalHolder) holder;
            // getQuantityString picks the plural form by count and also fills the count in; for
            // example, 3 selects the form for 3, with 3 as its argument.
            h.count.setText(context.getResources().getQuantityString(R.plurals.order_products, total.count, total.count));
            h.total.setText(context.getString(R.string.order_price, PriceFormat.format(total.total)));
        } else if (holder instanceof ItemHolder) {
            CartItem item = ((CartItemRow) row).item;
            ItemHolder h = (ItemHolder) holder;
            Product product = item.getProduct();
            // A missing product, a missing price or a price of 0 or less all mark the item
            // unavailable.
            Float price = product != null ? product.getPrice() : null;
            boolean available = price != null && price > 0f;
            h.name.setText(product != null ? product.getName() : null);
            h.count.setText(String.valueOf(item.getCount()));
            // The price shown is the line total; for example, price 250 and count 3 give
            // PriceFormat.format(750f).
            h.price.setText(available ? context.getString(R.string.order_price, PriceFormat.format(price * item.getCount())) : null);
            h.unavailable.setVisibility(available ? View.GONE : View.VISIBLE);
            // Only plus is disabled for an unavailable item, so minus can still lower or remove
            // it; the row is also dimmed to half opacity.
            h.plus.setEnabled(available);
            h.itemView.setAlpha(available ? 1f : 0.5f);
            // The image is requested on every bind, even a null one from a missing product, so a
            // recycled view always gets a new request.
            glide.load(product != null ? product.getImage() : null).placeholder(R.drawable.icon_placeholder).into(h.image);
        } else if (holder instanceof SuggestsHolder) {
            SuggestsHolder h = (SuggestsHolder) holder;
            // The inner adapter's list is replaced and fully redrawn on each bind; no diff is
            // computed here.
            h.adapter.suggests = ((SuggestRow) row).suggests;
            h.adapter.notifyDataSetChanged();
        }
    }

    final class TotalHolder extends RecyclerView.ViewHolder {
        final TextView count;
        final TextView total;

        TotalHolder(View view) {
            super(view);
            count = view.findViewById(R.id.cartCount);
            total = view.findViewById(R.id.cartTotal);
            view.findViewById(R.id.cartClear).setOnClickListener(v -> listener.onClearCart());
        }
    }

    final class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        final TextView count;
        final TextView unavailable;
        final View plus;

        ItemHolder(View view) {
            super(view);
            image = view.findViewById(R.id.productImage);
            name = view.findViewById(R.id.productName);
            price = view.findViewById(R.id.productPrice);
            count = view.findViewById(R.id.productCount);
            unavailable = view.findViewById(R.id.productUnavailable);
            plus = view.findViewById(R.id.countPlus);
            // Listeners are set once per holder, not on each bind, so each one looks up its row at
            // tap time through item().
            view.setOnClickListener(v -> {
                CartItem item = item();
                if (item != null) {
                    listener.onItemInfo(getBindingAdapterPosition(), item.getCount());
                }
            });
            view.findViewById(R.id.countMinus).setOnClickListener(v -> {
                CartItem item = item();
                if (item != null) {
                    // Asks the item listener for count - 1; for example, count 1 gives 0. The row
                    // is then redrawn from items, so it shows a new count only if the listener has
                    // already changed the item.
                    itemListener.onItemAction(getBindingAdapterPosition(), item.getCount() - 1);
                    notifyItemChanged(getBindingAdapterPosition());
                }
            });
            plus.setOnClickListener(v -> {
                CartItem item = item();
                if (item != null) {
                    // Plus asks the cart listener, through onItemDecrease, for count + 1 (for
                    // example, 2 becomes 3), and then redraws the row the same way.
                    listener.onItemDecrease(getBindingAdapterPosition(), item.getCount() + 1);
                    notifyItemChanged(getBindingAdapterPosition());
                }
            });
        }

        CartItem item() {
            int position = getBindingAdapterPosition();
            // Returns null while the holder has no adapter position or the row there is not an
            // item, so the click handlers then do nothing.
            if (position == RecyclerView.NO_POSITION || !(items.get(position) instanceof CartItemRow)) {
                return null;
            }
            return ((CartItemRow) items.get(position)).item;
        }
    }

    final class SuggestsHolder extends RecyclerView.ViewHolder {
        /**
         * Each suggestions holder owns its inner adapter; only the view pool is shared, through
         * recycler.
         */
        final SuggestAdapter adapter = new SuggestAdapter();

        SuggestsHolder(View view) {
            super(view);
            RecyclerView list = view.findViewById(R.id.suggestList);
            list.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            list.setRecycledViewPool(recycler);
            list.setAdapter(adapter);
        }
    }

    /** The suggested products, each with its add button. */
    final class SuggestAdapter extends RecyclerView.Adapter<SuggestHolder> {
        List<Suggest> suggests = new ArrayList<>();

        @Override
        public int getItemCount() {
            return suggests.size();
        }

        @Override
        public SuggestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SuggestHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_suggest_item, parent, false));
        }

        @Override
        public void onBindViewHolder(SuggestHolder holder, int position) {
            Suggest suggest = suggests.get(position);
            Context context = holder.itemView.getContext();
            holder.name.setText(suggest.getName());
            Float price = suggest.getPrice();
            // A suggestion without a price shows empty price text.
            holder.price.setText(price != null ? context.getString(R.string.order_price, PriceFormat.format(price)) : null);
            glide.load(suggest.getImage()).placeholder(R.drawable.icon_placeholder).into(holder.image);
        }
    }

    final class SuggestHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        SuggestHolder(View view) {
            super(view);
            image = view.findViewById(R.id.productImage);
            name = view.findViewById(R.id.productName);
            price = view.findViewById(R.id.productPrice);
            view.findViewById(R.id.suggestAdd).setOnClickListener(v -> {
                // The position is within the suggestions list, not the cart's rows, and the tap is
                // skipped while the holder has no position.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onSuggestionAdd(position);
                }
            });
        }
    }
}
