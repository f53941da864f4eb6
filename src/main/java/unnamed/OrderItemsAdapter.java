package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one order's details: its header, products and totals, with no paging. When
 * productsClickable is false a product row's tap is not told.
 */
public final class OrderItemsAdapter extends OrdersAdapter {
    public OrderItemsAdapter(Context context, RequestManager glide, Drawable placeholder, List<? extends ListItem> data,
                             boolean productsClickable, OnItemClickListener listener, boolean showRepeat,
                             OrdersListListener listListener, String tipsUrl, boolean showLink) {
        super(context, glide, placeholder, toOrderItems(data), false, productsClickable ? listener : null, showRepeat,
                listListener, tipsUrl, showLink);
    }

    static ArrayList<OrderItem> toOrderItems(List<? extends ListItem> data) {
        ArrayList<OrderItem> items = new ArrayList<>(data.size());
        for (ListItem item : data) {
            items.add((OrderItem) item);
        }
        return items;
    }
}
