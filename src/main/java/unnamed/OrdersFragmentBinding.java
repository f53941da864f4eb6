/*
 * Holds the orders screen's views in final fields that the constructor sets once; getRoot returns
 * the top layout.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_orders. The placeholder text also shows the list's status, and the list
 * is also known as ordersList.
 */
public final class OrdersFragmentBinding {
    public final ConstraintLayout root;
    public final ImageView placeholderImage;
    public final TextView placeholderText;
    public final TextView statusText;
    public final RecyclerView recyclerView;
    public final RecyclerView ordersList;
    public final ProgressBar progressBar;
    public final ToolbarBinding toolbar;

    public OrdersFragmentBinding(ConstraintLayout root, ImageView placeholderImage, TextView placeholderText,
                                 RecyclerView recyclerView, ProgressBar progressBar, ToolbarBinding toolbar) {
        this.root = root;
        this.placeholderImage = placeholderImage;
        this.placeholderText = placeholderText;
        // The status text is the same view as the placeholder text, so changing either one changes
        // both.
        this.statusText = placeholderText;
        this.recyclerView = recyclerView;
        // ordersList and recyclerView point to the same list, so an adapter or scroll set through
        // one name shows through the other.
        this.ordersList = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Returns the top-level layout passed in as root.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
