/*
 * Shows search results as product rows and rebinds only the rows whose product or cart quantity
 * changed between submitted lists. A full bind fills the name, the price and the Glide image, and
 * attaches click listeners that look up the row's current position when tapped. The plus and minus
 * buttons compute a new count that never goes below zero and report it to the listener. They then
 * request a rebind with a payload, so only the cart controls are redrawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;

/**
 * The search results: a row per product with picture, name, price, and either a cart button (not
 * in the cart yet) or a counter of how many are in the cart. A tap on a row opens the product.
 */
public final class SearchAdapter extends ListAdapter<Product, SearchAdapter.ProductViewHolder> {
    /**
     * Used to format the price string; it is not needed to inflate rows, which use the parent's
     * context.
     */
    public final Context context;
    public final RequestManager glide;
    public final Drawable placeholder;
    public final ProductCounterListener listener;

    public SearchAdapter(Context context, RequestManager glide, Drawable placeholder, ProductCounterListener listener) {
        super(new ProductDiff());
        this.context = context;
        this.glide = glide;
        this.placeholder = placeholder;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Product product = getItem(position);
        holder.name.setText(product.getName());
        Float price = product.getPrice();
        // A null price clears the text instead of formatting it, so a recycled row never keeps
        // another product's price.
        holder.price.setText(price == null ? null : context.getString(R.string.price_total, PriceFormats.price.format(price)));
        glide.load(product.getImage()).placeholder(placeholder).into(holder.image);
        bindCount(holder, product);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, so a row moved by a
            // later diff reports where it is now; a row being removed reports NO_POSITION and is
            // ignored.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                // The second argument is always 0 here.
                listener.onItemAction(at, 0);
            }
        });
        holder.addToCart.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.onAddToCart(at);
            }
        });
        holder.plus.setOnClickListener(v -> changeCount(holder, 1));
        holder.minus.setOnClickListener(v -> changeCount(holder, -1));
    }

    /** A partial rebind (a changed count) redraws only the cart controls. */
    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind was requested; any payload, such as the
        // Boolean.TRUE sent by changeCount, redraws only the cart controls and keeps the image and
        // listeners.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindCount(holder, getItem(position));
        }
    }

    private void changeCount(ProductViewHolder holder, int delta) {
        int at = holder.getBindingAdapterPosition();
        if (at == RecyclerView.NO_POSITION) {
            return;
        }
        // Clamped at zero. For example, quantity 0 with delta -1 gives max(0, -1) = 0, and
        // quantity 2 with delta 1 gives 3.
        int count = Math.max(0, getItem(at).getQuantity() + delta);
        // The last argument tells the listener whether this was an increase.
        listener.onCounterChanged(at, count, delta > 0);
        // The redraw reads the quantity back from getItem(at), so it shows whatever the product
        // holds after the listener ran.
        notifyItemChanged(at, Boolean.TRUE);
    }

    private static void bindCount(ProductViewHolder holder, Product product) {
        int quantity = product.getQuantity();
        holder.count.setText(String.valueOf(quantity));
        // Exactly one of the add button and the counter is visible: the add button at quantity 0,
        // the counter above it.
        holder.addToCart.setVisibility(quantity > 0 ? View.GONE : View.VISIBLE);
        holder.counter.setVisibility(quantity > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up the row's views once, when the row is created, so binds do not search the layout
     * again.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView price;
        public final View addToCart;
        public final View counter;
        public final View minus;
        public final View plus;
        public final TextView count;

        public ProductViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.productImage);
            name = itemView.findViewById(R.id.productName);
            price = itemView.findViewById(R.id.productPrice);
            addToCart = itemView.findViewById(R.id.addToCart);
            counter = itemView.findViewById(R.id.counterLayout);
            minus = itemView.findViewById(R.id.counterMinus);
            plus = itemView.findViewById(R.id.counterPlus);
            count = itemView.findViewById(R.id.productCount);
        }
    }

    /** Rows are the same product when their productId matches. */
    public static final class ProductDiff extends DiffUtil.ItemCallback<Product> {
        @Override
        public boolean areItemsTheSame(Product oldItem, Product newItem) {
            return oldItem.getProductId() == newItem.getProductId();
        }

        @Override
        public boolean areContentsTheSame(Product oldItem, Product newItem) {
            // Rows with equal products but different quantities count as changed, so a quantity
            // change alone rebinds the row.
            return Objects.equals(oldItem, newItem) && oldItem.getQuantity() == newItem.getQuantity();
        }
    }
}
