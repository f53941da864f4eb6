package ru.albevio.rolly.ui.activities.main.menu;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.AdsAction;
import ru.albevio.rolly.data.City;
import ru.albevio.rolly.data.StoryCategory;
import unnamed.AdsRowAdapter;
import unnamed.BaseFragment;
import unnamed.CategoryItem;
import unnamed.CategoryScrollListener;
import unnamed.DismissState;
import unnamed.FavoriteItem;
import unnamed.FavoritesAdapter;
import unnamed.FavoritesListener;
import unnamed.MediaItemData;
import unnamed.ProductDirections;
import unnamed.FetchFailedState;
import unnamed.LoadingState;
import unnamed.MenuBinding;
import unnamed.MenuCollectCoroutine;
import unnamed.MenuDiffCallback;
import unnamed.MenuLoadCoroutine;
import unnamed.MenuRowsCoroutine;
import unnamed.MenuState;
import unnamed.MenuViewModel;
import unnamed.PendingRefresh;
import unnamed.PlaceholdersCleared;
import unnamed.PlaceholdersUpdate;
import unnamed.ProductsUpdate;
import unnamed.RefreshState;
import unnamed.SkeletonAdapter;
import unnamed.StoriesRowAdapter;

/**
 * The menu of the chosen city: the city choice in the toolbar, the stories and ads rows, a tab per
 * category, and the categories' products, first from the store and then from the server. A tab
 * scrolls the list to its category and the list's scrolling moves the tabs along.
 */
public final class MenuFragment extends BaseFragment
        implements TabLayout.OnTabSelectedListener, AdapterView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener,
        FavoritesListener {
    /** How many placeholder rows stand in for the menu before it is first shown. */
    private static final int PLACEHOLDER_ROWS = 8;

    public MenuBinding binding;
    public MenuViewModel viewModel;
    public RequestManager glide;
    public Drawable placeholder;

    /**
     * What MenuStateCollector applies to the current view. The buffer drops the oldest state rather
     * than blocking a sender.
     */
    public final MutableSharedFlow<MenuState> states = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    /** The list the product view shows once every state sent so far is applied. */
    public ArrayList<FavoriteItem> shownItems = new ArrayList<>();

    /** The list positions of the category headers, one per tab in the same order. */
    public final ArrayList<Integer> categoryPositions = new ArrayList<>();

    /** True while the tabs are moved to follow the list, so that this does not scroll the list. */
    public boolean followingList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment under the default key, so the view model outlives view recreation.
        viewModel = new ViewModelProvider(this).get(MenuViewModel.class);
        MenuBinding newBinding = MenuBinding.inflate(inflater, container, false);
        binding = newBinding;

        RecyclerView list = newBinding.recyclerView;
        FavoritesAdapter adapter = new FavoritesAdapter(requireContext(), glide, placeholder, new ArrayList<>(), false, false, false, this);
        ProductsGridLayoutManager layoutManager = new ProductsGridLayoutManager(2);
        layoutManager.setSpanSizeLookup(new MenuSpanSizeLookup(adapter));
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // Counter changes redraw one row; without animations the row does not blink.
        list.setItemAnimator(null);
        list.addOnScrollListener(new CategoryScrollListener(this));
        shownItems = new ArrayList<>();

        newBinding.skeletonList.setLayoutManager(new ProductsLinearLayoutManager());
        newBinding.skeletonList.setAdapter(new SkeletonAdapter());

        newBinding.storiesList.setLayoutManager(new AdsLinearLayoutManager(RecyclerView.HORIZONTAL));
        newBinding.storiesList.setAdapter(new StoriesRowAdapter(this, glide, placeholder));
        newBinding.adsList.setLayoutManager(new AdsLinearLayoutManager(RecyclerView.HORIZONTAL));
        newBinding.adsList.setAdapter(new AdsRowAdapter(glide, placeholder));

        newBinding.categoryTabs.addOnTabSelectedListener(this);
        newBinding.citySpinner.setOnItemSelectedListener(this);
        newBinding.swipeRefresh.setOnRefreshListener(this);

        newBinding.toolbar.setTitle(R.string.title_menu);
        newBinding.toolbar.inflateMenu(R.menu.menu_main_search);
        newBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_open_search && isCurrentDestination()) {
                NavHostFragment.findNavController(this).navigate(R.id.navigation_search);
            }
            return true;
        });
        return newBinding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The collectors start first, so that they see everything the loads send.
        launch(new MenuCollectCoroutine(this, null));
        reload(false);
        launch(new MenuRowsCoroutine(this, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart may have changed on another screen, so the counters are checked again.
        new MenuFragmentUpdater(1, this, MenuFragment.class, "refreshCounters", "refreshCounters(Lunnamed/PendingRefresh;)V", 0)
                .invoke(new PendingRefresh(null, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding avoids holding the destroyed view hierarchy; every state handler
        // checks it for null for this reason.
        binding = null;
        categoryPositions.clear();
    }

    /**
     * Loads the menu in the view's scope: from the store first unless force, then from the server.
     */
    public void reload(boolean force) {
        launch(new MenuLoadCoroutine(this, force, null));
    }

    private void launch(Function2 block) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /**
     * Shows placeholder rows while nothing of the menu is shown yet.
     */
    public void showPlaceholders() {
        if (!shownItems.isEmpty()) {
            return;
        }
        List<Integer> placeholders = Collections.nCopies(PLACEHOLDER_ROWS, 0);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new MenuDiffCallback(Collections.emptyList(), placeholders));
        states.tryEmit(new PlaceholdersUpdate(placeholders, diff));
    }

    /**
     * Sends a new list of categories and products to the view with what changed from the list
     * sent before, and rebuilds the tabs for it.
     */
    public void showItems(List<? extends FavoriteItem> items) {
        ArrayList<FavoriteItem> next = new ArrayList<>(items);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new MenuDiffCallback(shownItems, next));
        shownItems = next;
        states.tryEmit(new ProductsUpdate(next, diff));
        if (!next.isEmpty()) {
            states.tryEmit(PlaceholdersCleared.INSTANCE);
        }
        showTabs(next);
    }

    private void showTabs(List<FavoriteItem> items) {
        MenuBinding b = binding;
        if (b == null) {
            return;
        }
        TabLayout tabs = b.categoryTabs;
        followingList = true;
        tabs.removeAllTabs();
        categoryPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            FavoriteItem item = items.get(i);
            if (item instanceof CategoryItem) {
                tabs.addTab(tabs.newTab().setText(((CategoryItem) item).category.getName()), categoryPositions.isEmpty());
                categoryPositions.add(i);
            }
        }
        followingList = false;
        tabs.setVisibility(categoryPositions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void showStories(List<StoryCategory> categories) {
        MenuBinding b = binding;
        if (b != null) {
            ((StoriesRowAdapter) b.storiesList.getAdapter()).setItems(categories);
            b.storiesList.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public void showAds(List<AdsAction> actions) {
        MenuBinding b = binding;
        if (b != null) {
            ((AdsRowAdapter) b.adsList.getAdapter()).setItems(actions);
            b.adsList.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Moves the tabs to the category of the first row in sight.
     */
    public void onListScrolled() {
        MenuBinding b = binding;
        if (b == null || categoryPositions.isEmpty()) {
            return;
        }
        int first = ((LinearLayoutManager) b.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int tab = 0;
        while (tab + 1 < categoryPositions.size() && categoryPositions.get(tab + 1) <= first) {
            tab++;
        }
        TabLayout tabs = b.categoryTabs;
        if (tabs.getSelectedTabPosition() != tab) {
            followingList = true;
            tabs.selectTab(tabs.getTabAt(tab));
            followingList = false;
        }
    }

    private void scrollToCategory(TabLayout.Tab tab) {
        MenuBinding b = binding;
        int index = tab.getPosition();
        if (followingList || b == null || index < 0 || index >= categoryPositions.size()) {
            return;
        }
        // The header goes to the top of the list, and the rows above the tabs fold away.
        ((LinearLayoutManager) b.recyclerView.getLayoutManager()).scrollToPositionWithOffset(categoryPositions.get(index), 0);
        if (index > 0) {
            ((AppBarLayout) b.categoryTabs.getParent()).setExpanded(false);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        scrollToCategory(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        scrollToCategory(tab);
    }

    /**
     * Another city chosen in the toolbar becomes the app's city, and its menu and rows are loaded
     * from the server.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        City city = (City) parent.getItemAtPosition(position);
        City current = viewModel.getSettings().getCity();
        if (city == null || (current != null && current.getId() == city.getId())) {
            return;
        }
        viewModel.getSettings().setCity(city);
        // The categories of the old city must not name the new city's products.
        viewModel.setCategoryCache(null);
        reload(true);
        launch(new MenuRowsCoroutine(this, null));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** Whether the menu is still the screen shown, so a second quick tap opens nothing twice. */
    private boolean isCurrentDestination() {
        NavDestination current = NavHostFragment.findNavController(this).getCurrentDestination();
        return current != null && current.getId() == R.id.navigation_menu;
    }

    /**
     * A tap on a product card opens the product's card.
     */
    @Override
    public void onItemClick(int position, int type) {
        MenuBinding b = binding;
        if (b == null || !isCurrentDestination()) {
            return;
        }
        List<FavoriteItem> rows = ((FavoritesAdapter) b.recyclerView.getAdapter()).items;
        if (position < 0 || position >= rows.size()) {
            return;
        }
        FavoriteItem item = rows.get(position);
        if (item instanceof MediaItemData) {
            NavController navController = NavHostFragment.findNavController(this);
            navController.navigate(new ProductDirections(((MediaItemData) item).product));
        }
    }

    @Override
    public void onPartChanged(int position, int part, boolean push) {
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onItemsChanged() {
    }

    @Override
    public void onRefresh() {
        reload(true);
    }

    public void showLoading(LoadingState state) {
        MenuBinding b = binding;
        if (b != null) {
            // The placeholders and the pull-to-refresh indicator already show loading.
            boolean show = state.loading && b.skeletonList.getVisibility() != View.VISIBLE && !b.swipeRefresh.isRefreshing();
            b.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showMessage(String message) {
        MenuBinding b = binding;
        if (b != null) {
            Snackbar.make(b.root, message, Snackbar.LENGTH_LONG).show();
        }
    }

    public void dismissDialog(DismissState state) {
        Fragment dialog = getChildFragmentManager().findFragmentByTag(state.tag);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    public void showFetchError(FetchFailedState state) {
        MenuBinding b = binding;
        if (b != null) {
            Snackbar.make(b.root, state.message, Snackbar.LENGTH_LONG)
                    .setAction(R.string.menu_retry, v -> reload(true))
                    .show();
        }
    }

    public void showRefresh(RefreshState state) {
        MenuBinding b = binding;
        if (b != null) {
            b.swipeRefresh.setRefreshing(state.refreshing);
        }
    }
}
