package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_main, the profile screen: the sign-in invitation (picture, title, text and
 * button) shown to a guest, and the list of profile sections shown to a signed-in user.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final Button actionButton;
    public final ToolbarBinding toolbar;

    public MainBinding(ConstraintLayout root, ImageView imageView, TextView titleView, TextView subtitleView,
            RecyclerView recyclerView, Button actionButton, ToolbarBinding toolbar) {
        this.root = root;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
}
