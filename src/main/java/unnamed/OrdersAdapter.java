/*
 * Turns a list of OrderItem objects, plus up to three trailing button rows, into RecyclerView
 * rows. getItemViewType takes a row type from the item's class, or from extras() for positions
 * past the items. onCreateViewHolder maps that type to one of five holder classes, and
 * onBindViewHolder dispatches on the holder class and casts the item at the same position. Taps go
 * to itemListener as a position and an ACTION_ constant, or to listListener or the link callback.
 * canLoadMore and isLoading are shared with the list's owner: binding the last item sets
 * isLoading, and nothing here clears it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;

/**
 * The rows of the orders list and of an order's details: order headers, products and totals,
 * then, when asked for, the repeat button, the tips row and the link row. Item positions are the
 * positions of items, so the extra rows come after them. Reaching the last order asks the list
 * listener for the next page while more can be loaded.
 */
public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Row actions told to the item listener. */
    public static final int ACTION_PRODUCT = 3;
    /**
     * ACTION_PRODUCTS comes from the header's products link, ACTION_REPEAT from the repeat button
     * (sent with NO_POSITION), and ACTION_OPEN from a tap on the header itself.
     */
    public static final int ACTION_PRODUCTS = 5;
    public static final int ACTION_REPEAT = 6;
    public static final int ACTION_OPEN = 7;

    /**
     * The extra types 5 to 7 are in the order extras() adds them. TYPE_HEADER is also the fallback
     * for any item that is none of the other classes.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_PRODUCT = 1;
    static final int TYPE_TOTAL = 2;
    static final int TYPE_WHEEL_STATUS = 3;
    static final int TYPE_WHEEL_INFO = 4;
    static final int TYPE_REPEAT = 5;
    static final int TYPE_TIPS = 6;
    static final int TYPE_LINK = 7;

    public final Context context;
    public final RequestManager glide;
    public final Drawable placeholder;
    public ArrayList<OrderItem> items;
    /**
     * canLoadMore means more pages exist. isLoading is set here when a page is requested and
     * blocks further requests while it stays true.
     */
    public boolean canLoadMore;
    public boolean isLoading;
    /**
     * Integer.MAX_VALUE until the first page request; after that, the position of the last item
     * whose bind asked for a page.
     */
    public int loadingPosition = Integer.MAX_VALUE;
    public final ItemActionListener itemListener;
    public final boolean showRepeat;
    public final OrdersListListener listListener;
    public final String tipsUrl;
    public final boolean showLink;
    /**
     * The pattern and the Russian locale are fixed, so dates read the same whatever the device
     * language is.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", new Locale("ru"));

    public OrdersAdapter(Context context, RequestManager glide, Drawable placeholder, ArrayList<OrderItem> items,
                         boolean canLoadMore, ItemActionListener itemListener, boolean showRepeat,
                         OrdersListListener listListener, String tipsUrl, boolean showLink) {
        this.context = context;
        this.glide = glide;
        this.placeholder = placeholder;
        this.items = items;
        this.canLoadMore = canLoadMore;
        this.itemListener = itemListener;
        this.showRepeat = showRepeat;
        this.listListener = listListener;
        this.tipsUrl = tipsUrl;
        this.showLink = showLink;
    }

    /** The extra rows after the items, in order. */
    private ArrayList<Integer> extras() {
        // The list is built afresh on every call. With all three flags off it is empty and only
        // items show. For example, showRepeat false, tipsUrl set and showLink true give
        // [TYPE_TIPS, TYPE_LINK].
        ArrayList<Integer> extras = new ArrayList<>(3);
        if (showRepeat) {
            extras.add(TYPE_REPEAT);
        }
        if (tipsUrl != null) {
            extras.add(TYPE_TIPS);
        }
        if (showLink) {
            extras.add(TYPE_LINK);
        }
        return extras;
    }

    @Override
    public int getItemCount() {
        // Items come first, then the extra rows. For example, 10 items with showRepeat and
        // showLink give 12 rows.
        return items.size() + extras().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the items index into extras(). With 3 items and extras [REPEAT, LINK],
        // position 4 maps to index 1, which is TYPE_LINK.
        if (position >= items.size()) {
            return extras().get(position - items.size());
        }
        OrderItem item = items.get(position);
        // The type is chosen by class. An item that matches none of these classes becomes a
        // header, and onBindViewHolder then casts it to OrderItemWithoutPayment.
        if (item instanceof ProductItem) {
            return TYPE_PRODUCT;
        }
        if (item instanceof TotalItem) {
            return TYPE_TOTAL;
        }
        if (item instanceof WheelStatusItem) {
            return TYPE_WHEEL_STATUS;
        }
        if (item instanceof WheelInfoItem) {
            return TYPE_WHEEL_INFO;
        }
        return TYPE_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_PRODUCT:
                return new ProductHolder(inflater.inflate(R.layout.orders_product_item, parent, false));
            case TYPE_TOTAL:
                return new TotalHolder(inflater.inflate(R.layout.orders_total_item, parent, false));
            // The three button types share one layout. Binding and the click handler tell them
            // apart by view type.
            case TYPE_REPEAT:
            case TYPE_TIPS:
            case TYPE_LINK:
                return new ButtonHolder(inflater.inflate(R.layout.orders_button_item, parent, false));
            // Both wheel rows are plain text rows: the root of orders_text_item is itself the
            // TextView.
            case TYPE_WHEEL_STATUS:
            case TYPE_WHEEL_INFO:
                return new TextHolder(inflater.inflate(R.layout.orders_text_item, parent, false));
            default:
                return new HeaderHolder(inflater.inflate(R.layout.orders_header_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This dispatches on the holder's class, not on the view type, and casts
        // items.get(position) to the class that led to that holder. getItemViewType and
        // onCreateViewHolder must therefore stay in step. Button rows never touch items, because
        // their positions lie past its end.
        if (holder instanceof HeaderHolder) {
            bindHeader((HeaderHolder) holder, (OrderItemWithoutPayment) items.get(position));
        } else if (holder instanceof ProductHolder) {
            bindProduct((ProductHolder) holder, ((ProductItem) items.get(position)).product);
        } else if (holder instanceof TotalHolder) {
            bindTotal((TotalHolder) holder, (TotalItem) items.get(position));
        } else if (holder instanceof TextHolder) {
            OrderItem item = items.get(position);
            TextView text = ((TextHolder) holder).text;
            // Any text row that is not a WheelInfoItem is taken to be a WheelStatusItem. A null
            // availablePlays is shown as 0.
            if (item instanceof WheelInfoItem) {
                text.setText(context.getString(R.string.order_wheel_info, ((WheelInfoItem) item).number));
            } else {
                Integer plays = ((WheelStatusItem) item).status.availablePlays;
                text.setText(context.getString(R.string.order_wheel_status, plays != null ? plays : 0));
            }
        } else if (holder instanceof ButtonHolder) {
            // The label follows the view type: repeat, then tips, and anything else is the link.
            int type = getItemViewType(position);
            ((ButtonHolder) holder).button.setText(type == TYPE_REPEAT ? R.string.order_repeat
                    : type == TYPE_TIPS ? R.string.orders_tips : R.string.orders_link);
        }
        // The last order asks for the next page once, until the page arrives.
        if (position == items.size() - 1 && canLoadMore && !isLoading && listListener != null) {
            // isLoading is set first so that binding the same row again cannot ask a second time.
            // Nothing here resets it, so the next request waits for the owner to clear it. With 20
            // items, binding position 19 triggers the request. An empty list never triggers one,
            // because size - 1 is -1, which no position equals.
            isLoading = true;
            loadingPosition = position;
            listListener.onRefresh();
        }
    }

    void bindHeader(HeaderHolder holder, OrderItemWithoutPayment item) {
        holder.number.setText(context.getString(R.string.order_number, item.number));
        holder.date.setText(dateFormat.format(item.createdDate));
        // A status indexes order_statuses. A status outside the array, or one whose entry is
        // empty, falls back to order_status_other with the raw number; for example, status 9
        // against a 5-entry array.
        String[] statuses = context.getResources().getStringArray(R.array.order_statuses);
        holder.status.setText(item.status >= 0 && item.status < statuses.length && !statuses[item.status].isEmpty()
                ? statuses[item.status] : context.getString(R.string.order_status_other, item.status));
        // The details collect, one per line: the payment title and note for paid orders, a phone
        // for status or payment items, and the discount. Blank parts are dropped, and an empty
        // result hides the view.
        StringBuilder details = new StringBuilder();
        if (item instanceof OrderItemWithPayment) {
            OrderItemWithPayment paid = (OrderItemWithPayment) item;
            if (paid.paymentTypeTitle != null) {
                details.append(context.getString(R.string.order_payment, paid.paymentTypeTitle));
            }
            if (paid.note != null && !paid.note.isEmpty()) {
                append(details, paid.note);
            }
        }
        if (item instanceof OrderStatusItem) {
            append(details, ((OrderStatusItem) item).phone);
        } else if (item instanceof OrderPaymentItem) {
            append(details, ((OrderPaymentItem) item).phone);
        }
        append(details, item.discount);
        holder.details.setText(details);
        holder.details.setVisibility(details.length() == 0 ? View.GONE : View.VISIBLE);
        // Only the orders list expands an order's products; the details show them all.
        holder.products.setVisibility(listListener != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds the text on a new line unless the builder is empty, and drops null or empty text, so no
     * blank lines appear. For example, "A", null, "B" gives "A\nB".
     */
    static void append(StringBuilder builder, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        if (builder.length() > 0) {
            builder.append('\n');
        }
        builder.append(text);
    }

    void bindProduct(ProductHolder holder, Product product) {
        holder.name.setText(product.getName());
        // The count uses getCount when it is positive; otherwise it uses getQuantity with a floor
        // of 1, so count 0 and quantity 0 show 1.
        int count = product.getCount() > 0 ? product.getCount() : Math.max(product.getQuantity(), 1);
        holder.count.setText(context.getString(R.string.order_product_count, count));
        Double cost = product.getCost();
        Float price = product.getPrice();
        // A given cost wins. Otherwise the sum is price times count, so price 150 and count 2 give
        // 300. With neither value the row shows 0.
        double sum = cost != null ? cost : price != null ? price * count : 0.0;
        holder.price.setText(context.getString(R.string.order_price, PriceFormat.format(sum)));
        glide.load(product.getImage()).placeholder(placeholder).into(holder.image);
    }

    void bindTotal(TotalHolder holder, TotalItem item) {
        holder.count.setText(context.getResources().getQuantityString(R.plurals.order_products, item.countProducts, item.countProducts));
        holder.total.setText(context.getString(R.string.order_total, PriceFormat.format(item.total)));
        holder.cost.setText(context.getString(R.string.order_cost, PriceFormat.format(item.cost)));
        Double discount = item.discount;
        // The discount line shows only for a positive discount. Its text is still set for zero,
        // but the line stays hidden.
        holder.discount.setVisibility(discount != null && discount > 0 ? View.VISIBLE : View.GONE);
        if (discount != null) {
            holder.discount.setText(context.getString(R.string.order_discount, PriceFormat.format(discount)));
        }
        // A recycled holder may still carry the colour of an earlier item, so the layout's own
        // background, saved in TotalHolder, is restored when this item has no colour.
        if (item.color != null) {
            holder.itemView.setBackground(new ColorDrawable(item.color));
        } else {
            holder.itemView.setBackground(holder.background);
        }
    }

    final class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView date;
        final TextView status;
        final TextView details;
        final TextView products;

        HeaderHolder(View view) {
            super(view);
            number = view.findViewById(R.id.orderNumber);
            date = view.findViewById(R.id.orderDate);
            status = view.findViewById(R.id.orderStatus);
            details = view.findViewById(R.id.orderDetails);
            products = view.findViewById(R.id.orderProducts);
            // Both taps report the holder's current position, and do nothing while the holder has
            // no position or no listener is set.
            view.setOnClickListener(v -> tell(ACTION_OPEN));
            products.setOnClickListener(v -> tell(ACTION_PRODUCTS));
        }

        void tell(int action) {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && itemListener != null) {
                itemListener.onItemAction(position, action);
            }
        }
    }

    final class ProductHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView count;
        final TextView price;

        ProductHolder(View view) {
            super(view);
            image = view.findViewById(R.id.productImage);
            name = view.findViewById(R.id.productName);
            count = view.findViewById(R.id.productCount);
            price = view.findViewById(R.id.productPrice);
            view.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && itemListener != null) {
                    itemListener.onItemAction(position, ACTION_PRODUCT);
                }
            });
        }
    }

    static final class TotalHolder extends RecyclerView.ViewHolder {
        final TextView count;
        final TextView total;
        final TextView cost;
        final TextView discount;
        /**
         * The layout's own background is captured at creation, so bindTotal can put it back after
         * a coloured item.
         */
        final Drawable background;

        TotalHolder(View view) {
            super(view);
            count = view.findViewById(R.id.totalCount);
            total = view.findViewById(R.id.totalProducts);
            cost = view.findViewById(R.id.totalCost);
            discount = view.findViewById(R.id.totalDiscount);
            background = view.getBackground();
        }
    }

    static final class TextHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TextHolder(View view) {
            super(view);
            text = (TextView) view;
        }
    }

    final class ButtonHolder extends RecyclerView.ViewHolder {
        final TextView button;

        ButtonHolder(View view) {
            super(view);
            button = (TextView) view;
            view.setOnClickListener(v -> {
                // Buttons act by view type. The link opens only when itemListener also implements
                // OrdersNavigationListener; otherwise the tap does nothing.
                int type = getItemViewType();
                if (type == TYPE_REPEAT && itemListener != null) {
                    itemListener.onItemAction(RecyclerView.NO_POSITION, ACTION_REPEAT);
                } else if (type == TYPE_TIPS && listListener != null) {
                    listListener.openTips();
                } else if (type == TYPE_LINK && itemListener instanceof OrdersNavigationListener) {
                    ((OrdersNavigationListener) itemListener).openLink();
                }
            });
        }
    }
}
