/*
 * Holds the addresses screen's views, passed in already found, so code reaches them as fields.
 * emptyIcon and emptyText form the empty state, and recyclerView is the list.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_addresses: the list of the user's addresses, or the empty state.
 */
public final class AddressesFragmentBinding {
    public final ToolbarBinding toolbar;
    public final ImageView emptyIcon;
    public final TextView emptyText;
    public final ConstraintLayout root;
    /**
     * AddressResultListener checks that this list's adapter is an AddressAdapter before refilling
     * it.
     */
    public final RecyclerView recyclerView;

    public AddressesFragmentBinding(ToolbarBinding toolbar, ImageView emptyIcon, TextView emptyText, ConstraintLayout root,
            RecyclerView recyclerView) {
        this.toolbar = toolbar;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
