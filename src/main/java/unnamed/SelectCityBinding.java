/*
 * Binds the city-selection layout's views and connects them to a view model once a lifecycle owner
 * is also set. bind looks up the required views in order and fails on the first one that is
 * missing. Either setter may be called first; observation starts only when both fields are
 * non-null. City lists go to the RecyclerView's adapter when it is a SelectCityAdapter, and the
 * progress flag sets the progress bar's visibility.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.City;

/**
 * The views of fragment_select_city. Once both the view model and the lifecycle owner are set, the
 * list shows the view model's search state and the progress bar is shown while it loads.
 */
public class SelectCityBinding {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public SelectCityViewModel viewModel;
    public LifecycleOwner lifecycleOwner;

    public SelectCityBinding(ConstraintLayout root, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static SelectCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards, so the inflated root
        // itself is passed to bind.
        View view = inflater.inflate(R.layout.fragment_select_city, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SelectCityBinding bind(View view) {
        // id is updated before each lookup, so after a failure it still holds the id that was not
        // found.
        int id = R.id.progressBar;
        ProgressBar progressBar = view.findViewById(id);
        if (progressBar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = view.findViewById(id);
                if (toolbar != null) {
                    // The root must be a ConstraintLayout; any other root type fails this cast.
                    return new SelectCityBinding((ConstraintLayout) view, progressBar, recyclerView, toolbar);
                }
            }
        }
        // id holds the first view not found.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public void setViewModel(SelectCityViewModel viewModel) {
        this.viewModel = viewModel;
        // Observation may start here or in setLifecycleOwner, whichever call completes the pair.
        observe();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    private void observe() {
        // Until both are set, nothing is observed, so calling the setters in either order has the
        // same result.
        if (viewModel == null || lifecycleOwner == null) {
            return;
        }
        // Observers are tied to the lifecycle owner, so updates stop when it is destroyed.
        viewModel.getSearchState().observe(lifecycleOwner, this::showItems);
        viewModel.getProgress().observe(lifecycleOwner, this::showProgress);
    }

    private void showItems(List<City> items) {
        // The adapter is fetched on each update, so it may be attached after the binding is set
        // up.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // A null list, or no adapter yet, leaves the shown items in place.
        if (items != null && adapter instanceof SelectCityAdapter) {
            ((SelectCityAdapter) adapter).setItems(items);
        }
    }

    private void showProgress(Boolean loading) {
        // A missing value counts as not loading.
        progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
