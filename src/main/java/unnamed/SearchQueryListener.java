package unnamed;

import androidx.appcompat.widget.SearchView;

import ru.albevio.rolly.ui.activities.main.selectcity.SelectCityFragment;

/**
 * Filters the city list by the search text as it is typed.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SelectCityFragment fragment;

    public SearchQueryListener(SelectCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        SelectCityViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.filterCities(newText);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The list is already filtered while typing; false leaves the search view's own handling.
        onQueryTextChange(query);
        return false;
    }
}
