package unnamed;

import androidx.appcompat.widget.SearchView;

import ru.albevio.rolly.ui.activities.main.search.SearchFragment;
import ru.albevio.rolly.ui.activities.main.selectcity.SelectCityFragment;

/**
 * Follows the search text as it is typed: on the city choice it filters the city list, on the
 * product search it hands the text to the search view model, which searches after a pause.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SelectCityFragment fragment;
    public final SearchFragment searchFragment;

    public SearchQueryListener(SelectCityFragment fragment) {
        this.fragment = fragment;
        this.searchFragment = null;
    }

    public SearchQueryListener(SearchFragment searchFragment) {
        this.fragment = null;
        this.searchFragment = searchFragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (searchFragment != null) {
            SearchViewModel search = searchFragment.viewModelSearch;
            if (search != null) {
                search.getQueryFlow().setValue(newText == null ? "" : newText);
            }
            return true;
        }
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
