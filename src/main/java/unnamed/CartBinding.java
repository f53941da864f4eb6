/*
 * Carries the cart screen's fragment_cart views as final fields, set once in the constructor, so a
 * binding always refers to the same views.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_cart: the checkout button in its container, the rows, the empty
 * placeholder, the progress and the toolbar.
 */
public final class CartBinding {
    public final ConstraintLayout root;
    public final Button checkoutButton;
    /**
     * contentLayout wraps the list of rows, and emptyIcon and emptyText are the placeholder shown
     * in their place when the cart has no rows.
     */
    public final FrameLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ImageView emptyIcon;
    public final TextView emptyText;
    /**
     * progressBar is the loading indicator, and toolbar is the included toolbar binding, the same
     * type the browser screen uses.
     */
    public final ProgressBar progressBar;
    public final ToolbarBinding toolbar;

    public CartBinding(ConstraintLayout root, Button checkoutButton, FrameLayout contentLayout, RecyclerView recyclerView,
                       ImageView emptyIcon, TextView emptyText, ProgressBar progressBar, ToolbarBinding toolbar) {
        this.root = root;
        this.checkoutButton = checkoutButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
