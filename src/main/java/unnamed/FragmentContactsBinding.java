/*
 * Holds only the views handed to its constructor and looks up none itself, so each field is
 * whatever the caller passes, with the toolbar kept as its own binding.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_contacts: the list under the toolbar.
 */
public final class FragmentContactsBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public FragmentContactsBinding(ConstraintLayout root, RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
