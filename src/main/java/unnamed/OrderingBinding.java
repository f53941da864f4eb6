/*
 * Holds the views of the ordering layout, already looked up, so the screen can reach each one by
 * field; it does no lookup of its own.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_ordering: the form list, the total, the confirm button, progress, toolbar. */
public final class OrderingBinding {
    public final ConstraintLayout root;
    public final AppCompatButton confirmButton;
    public final RecyclerView recycler;
    public final ProgressBar progress;
    public final TextView total;
    /**
     * The toolbar is a nested binding, so its views are reached through this field rather than
     * directly.
     */
    public final ToolbarBinding toolbar;

    public OrderingBinding(ConstraintLayout root, AppCompatButton confirmButton, RecyclerView recycler, ProgressBar progress,
            TextView total, ToolbarBinding toolbar) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.recycler = recycler;
        this.progress = progress;
        this.total = total;
        this.toolbar = toolbar;
    }

    /**
     * This returns the same root view that was passed to the constructor.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
