/*
 * Applies each MenuState emitted by a flow to the MenuFragment's UI. Simple states are forwarded
 * to fragment methods, while list updates write new data into the RecyclerView adapters and replay
 * a precomputed diff onto them. All work sits in one try block, so a failure in any branch is
 * reported to ErrorLogger and swallowed, and collection goes on. The collector never suspends and
 * always returns Unit.
 */
package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CitiesLoaded;
import unnamed.CitySpinnerAdapter;
import unnamed.DismissState;
import kotlin.collections.EmptyList;
import unnamed.ErrorLogger;
import unnamed.ErrorMessageState;
import unnamed.FavoritesAdapter;
import unnamed.FetchFailedState;
import androidx.fragment.app.FragmentActivity;
import unnamed.LoadingState;
import unnamed.MenuState;
import unnamed.PlaceholdersCleared;
import unnamed.PlaceholdersUpdate;
import unnamed.ProductsUpdate;
import unnamed.RefreshState;
import unnamed.SkeletonAdapter;

/**
 * Обработчик для выполнения действий с UI фрагмента при изменении состояния MenuState.
 */
public final class MenuStateCollector<T> implements FlowCollector {

    private final MenuFragment fragment;

    public MenuStateCollector(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        var state = (MenuState) value;

        // Catching Throwable also covers the NoWhenBranchMatchedException thrown for an
        // unrecognised state, so such states are only logged.
        try {
            if (state instanceof LoadingState state1) {
                fragment.showLoading(state1);
            } else if (state instanceof ErrorMessageState state1) {
                fragment.showMessage(state1.message);
            } else if (state instanceof DismissState state1) {
                fragment.dismissDialog(state1);
            } else if (state instanceof ProductsUpdate state1) {
                var binding = fragment.binding;
                // The binding is null once the fragment's view is gone; updates arriving then are
                // dropped without touching any adapter.
                if (binding != null) {
                    var recyclerView = binding.recyclerView;
                    var adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        var favoritesAdapter = adapter instanceof FavoritesAdapter ? (FavoritesAdapter) adapter : null;
                        if (favoritesAdapter != null) {
                            // The new list must be in place before the diff is dispatched, because
                            // the notify calls it triggers make the adapter rebind rows from
                            // items.
                            favoritesAdapter.items = state1.items;
                        }
                        // AdapterListUpdateCallback turns each insert, remove, move and change in
                        // the diff into the matching notify call on the adapter.
                        state1.diff.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                    }
                }
            } else if (state instanceof FetchFailedState state1) {
                fragment.showFetchError(state1);
            } else if (state instanceof RefreshState state1) {
                fragment.showRefresh(state1);
            } else if (state instanceof PlaceholdersUpdate state1) {
                var binding = fragment.binding;
                if (binding != null) {
                    var skeletonList = binding.skeletonList;
                    var adapter = skeletonList.getAdapter();
                    if (adapter != null) {
                        var skeletonAdapter = adapter instanceof SkeletonAdapter ? (SkeletonAdapter) adapter : null;
                        if (skeletonAdapter != null) {
                            // Same order as for products: placeholders first, then the diff that
                            // describes them.
                            skeletonAdapter.placeholders = state1.placeholders;
                        }
                        state1.diff.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                    }
                }
            } else if (state instanceof PlaceholdersCleared) {
                var binding = fragment.binding;
                if (binding != null) {
                    var skeletonList = binding.skeletonList;
                    // Acts only while the skeleton list is VISIBLE (0), so a second clear finds it
                    // GONE (8) and does nothing.
                    if (skeletonList.getVisibility() == 0) {
                        var adapter = skeletonList.getAdapter();
                        var skeletonAdapter = adapter instanceof SkeletonAdapter ? (SkeletonAdapter) adapter : null;
                        if (skeletonAdapter != null) {
                            skeletonAdapter.placeholders = EmptyList.INSTANCE;
                            // Placeholders are emptied and the adapter refreshed before the list
                            // is hidden, so no stale skeleton rows remain if it is shown again.
                            skeletonAdapter.refresh();
                        }
                        skeletonList.setVisibility(8);
                    }
                }
            } else if (state instanceof CitiesLoaded state1) {
                var cities = state1.cities;
                var binding = fragment.binding;
                if (binding == null) {
                    return Unit.INSTANCE;
                }

                binding.progressBar.setVisibility(8);
                var spinner = binding.citySpinner;
                var ctx = fragment.getContext();
                var selectedIndex = state1.selectedIndex;
                // The context is cast to FragmentActivity for the spinner adapter, so the fragment
                // must be attached to one.
                spinner.setAdapter(new CitySpinnerAdapter((FragmentActivity) ctx, cities));
                // Selection is applied only for an index inside the list; selectedIndex 3 with 3
                // cities leaves the spinner at its default selection.
                if (selectedIndex < cities.size()) {
                    spinner.setSelection(selectedIndex);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable th) {
            ErrorLogger.getInstance().report(th);
        }

        return Unit.INSTANCE;
    }
}
