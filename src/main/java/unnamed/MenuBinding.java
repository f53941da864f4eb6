/*
 * Holds the views of the menu screen, found once from the inflated fragment_menu layout. inflate
 * inflates the layout without attaching it, adds it to parent when asked, and hands it to bind.
 * bind looks up nine child views in a fixed order and builds the binding only when all of them are
 * found. The first missing view stops the lookup and raises a NullPointerException that names that
 * view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import ru.albevio.rolly.R;

/**
 * The views of fragment_menu: the toolbar with the city choice, the stories and ads rows, the
 * category tabs, and the product list with its placeholders and progress bar.
 */
public final class MenuBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;
    public final Spinner citySpinner;
    public final RecyclerView storiesList;
    public final RecyclerView adsList;
    public final TabLayout categoryTabs;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final RecyclerView skeletonList;
    public final ProgressBar progressBar;

    public MenuBinding(CoordinatorLayout root, MaterialToolbar toolbar, Spinner citySpinner, RecyclerView storiesList,
            RecyclerView adsList, TabLayout categoryTabs, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
            RecyclerView skeletonList, ProgressBar progressBar) {
        this.root = root;
        this.toolbar = toolbar;
        this.citySpinner = citySpinner;
        this.storiesList = storiesList;
        this.adsList = adsList;
        this.categoryTabs = categoryTabs;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.skeletonList = skeletonList;
        this.progressBar = progressBar;
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's root, which bind
        // casts and searches.
        View view = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since this branch runs only when attachToParent is
            // true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup sits inside the previous one's null check, so no later view is searched once one
     * is missing. For example, with storiesList absent, the chain falls through while id still
     * holds R.id.storiesList, and the message names storiesList rather than a later view.
     */
    public static MenuBinding bind(View view) {
        // id holds the view being looked up, so the error names the first one missing.
        int id = R.id.toolbar;
        MaterialToolbar toolbar = view.findViewById(id);
        if (toolbar != null) {
            id = R.id.citySpinner;
            Spinner citySpinner = view.findViewById(id);
            if (citySpinner != null) {
                id = R.id.storiesList;
                RecyclerView storiesList = view.findViewById(id);
                if (storiesList != null) {
                    id = R.id.adsList;
                    RecyclerView adsList = view.findViewById(id);
                    if (adsList != null) {
                        id = R.id.categoryTabs;
                        TabLayout categoryTabs = view.findViewById(id);
                        if (categoryTabs != null) {
                            id = R.id.swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = view.findViewById(id);
                            if (swipeRefresh != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = view.findViewById(id);
                                if (recyclerView != null) {
                                    id = R.id.skeletonList;
                                    RecyclerView skeletonList = view.findViewById(id);
                                    if (skeletonList != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = view.findViewById(id);
                                        if (progressBar != null) {
                                            // Reached only when all nine views are non-null; the
                                            // root cast expects a CoordinatorLayout and fails with
                                            // a ClassCastException otherwise.
                                            return new MenuBinding((CoordinatorLayout) view, toolbar, citySpinner, storiesList,
                                                    adsList, categoryTabs, swipeRefresh, recyclerView, skeletonList, progressBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the id that failed into its
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Returns the same view that bind received, already cast to CoordinatorLayout.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
