/*
 * Holds the notifications screen's views so the fragment can reach each one through a field; the
 * constructor only stores what it is handed and looks nothing up itself.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of fragment_notifications.
 */
public final class NotificationsFragmentBinding {
    public final ConstraintLayout root;
    public final ImageView errorIcon;
    public final TextView errorTitle;
    public final TextView errorMessage;
    public final TextView loadingText;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ConstraintLayout emptyLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    /**
     * The arguments come in the same order as the fields. Swapping two of the same type, such as
     * errorTitle and errorMessage or root and emptyLayout, still compiles but binds the wrong
     * view.
     */
    public NotificationsFragmentBinding(ConstraintLayout root, ImageView errorIcon, TextView errorTitle, TextView errorMessage,
            TextView loadingText, RecyclerView recyclerView, ProgressBar progressBar, ConstraintLayout emptyLayout,
            SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.root = root;
        this.errorIcon = errorIcon;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.loadingText = loadingText;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
