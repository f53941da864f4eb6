/*
 * Handles a click by navigating up in the navigation graph of the held search fragment, leaving
 * the search screen.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.search.SearchFragment;

/**
 * The search toolbar's navigation icon: leaves the search screen.
 */
public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchBackClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
