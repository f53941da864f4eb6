/*
 * Holds the promo codes screen's views in one object, so the fragment and PromocodesUpdater reach
 * them without looking them up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of promocodes_fragment: the toolbar, the placeholder of no codes, and the codes.
 */
public final class PromocodesBinding {
    public final ToolbarBinding toolbar;
    public final ImageView image;
    public final TextView empty;
    public final ConstraintLayout root;
    /**
     * PromocodesUpdater sets a new adapter on this list each time codes arrive.
     */
    public final RecyclerView list;

    public PromocodesBinding(ToolbarBinding toolbar, ImageView image, TextView empty, ConstraintLayout root, RecyclerView list) {
        this.toolbar = toolbar;
        this.image = image;
        this.empty = empty;
        this.root = root;
        this.list = list;
    }
}
