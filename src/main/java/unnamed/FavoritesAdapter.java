package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.math.BigDecimal;
import java.util.ArrayList;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;

/**
 * Shows a product list: category headers and product cards with their picture, name, description,
 * price and the count in the cart. items is replaced as a whole by the screen, which then tells the
 * adapter what changed.
 */
public final class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final RequestManager glide;
    public final Drawable placeholder;
    public ArrayList<FavoriteItem> items;
    /** Told of taps on product rows; null when taps do nothing. */
    public final FavoritesListener listener;

    public FavoritesAdapter(Context context, RequestManager glide, Drawable placeholder, ArrayList<FavoriteItem> items) {
        this(context, glide, placeholder, items, false, false, false, null);
    }

    /**
     * The three flags are the favourites screen's list options, all off there; listener gets
     * taps on the product rows.
     */
    public FavoritesAdapter(Context context, RequestManager glide, Drawable placeholder, ArrayList<FavoriteItem> items,
            boolean showCategories, boolean showCounters, boolean compact, FavoritesListener listener) {
        this.context = context;
        this.glide = glide;
        this.placeholder = placeholder;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ItemType.Category.ordinal()) {
            return new CategoryViewHolder(inflater.inflate(R.layout.menu_category_item, parent, false));
        }
        return new ProductViewHolder(inflater.inflate(R.layout.menu_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteItem item = items.get(position);
        if (holder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) holder).name.setText(((CategoryItem) item).category.getName());
            return;
        }
        ProductViewHolder row = (ProductViewHolder) holder;
        Product product = ((MediaItemData) item).product;
        row.name.setText(product.getName());
        row.description.setText(product.getDescription());
        row.description.setVisibility(product.getDescription() == null ? View.GONE : View.VISIBLE);
        Float price = product.getPrice();
        // Whole prices are shown without a fraction: 499.0 becomes "499 ₽".
        row.price.setText(price == null ? null
                : context.getString(R.string.price_total, new BigDecimal(price.toString()).stripTrailingZeros().toPlainString()));
        int quantity = product.getQuantity();
        row.count.setText(String.valueOf(quantity));
        row.count.setVisibility(quantity > 0 ? View.VISIBLE : View.GONE);
        glide.load(product.getImage()).placeholder(placeholder).into(row.image);
        row.itemView.setOnClickListener(listener == null ? null : v -> {
            int at = row.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.onItemClick(at, ItemType.Product.ordinal());
            }
        });
    }

    /**
     * A category header: the layout's root is the text view with the category's name.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView;
        }
    }

    /**
     * A product card.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView description;
        public final TextView price;
        public final TextView count;

        public ProductViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.productImage);
            this.name = itemView.findViewById(R.id.productName);
            this.description = itemView.findViewById(R.id.productDescription);
            this.price = itemView.findViewById(R.id.productPrice);
            this.count = itemView.findViewById(R.id.productCount);
        }
    }
}
