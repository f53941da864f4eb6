package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.albevio.rolly.R;

/**
 * The views of the favourites screen: the empty state (picture, title, hint), the list, the
 * toolbar and the button under the list that clears the favourites.
 */
public final class FavoritesBinding {
    public final ConstraintLayout root;
    public final ImageView emptyImage;
    public final TextView emptyTitle;
    public final TextView emptySubtitle;
    public final RecyclerView recyclerView;
    /** The list under the name the list's observer reads. */
    public final RecyclerView list;
    public final ToolbarBinding toolbar;
    public final Button continueButton;

    public FavoritesBinding(ConstraintLayout root, ImageView emptyImage, TextView emptyTitle, TextView emptySubtitle,
            RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
        this.recyclerView = recyclerView;
        this.list = recyclerView;
        this.toolbar = toolbar;
        this.continueButton = root.findViewById(R.id.continueButton);
    }
}
