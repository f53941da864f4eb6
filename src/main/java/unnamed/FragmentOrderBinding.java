/*
 * Holds the views of the order screen, passed in once through the constructor and kept final. The
 * toolbar is held as its own nested binding rather than as a view, so its inner views are reached
 * through the toolbar field's members.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_order: the wheel discount badge, the order's rows and the toolbar.
 */
public final class FragmentOrderBinding {
    public final LinearLayout root;
    public final TextView percent;
    public final ConstraintLayout percentLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public FragmentOrderBinding(LinearLayout root, TextView percent, ConstraintLayout percentLayout,
                                RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.root = root;
        this.percent = percent;
        this.percentLayout = percentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same LinearLayout that was passed in as root.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
