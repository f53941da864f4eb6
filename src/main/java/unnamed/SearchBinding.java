package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the search screen: the empty state (picture and text), the results list and the
 * toolbar holding the search view.
 */
public final class SearchBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView empty;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    public SearchBinding(ConstraintLayout root, ImageView image, TextView empty, RecyclerView list, MaterialToolbar toolbar) {
        this.root = root;
        this.image = image;
        this.empty = empty;
        this.list = list;
        this.toolbar = toolbar;
    }
}
