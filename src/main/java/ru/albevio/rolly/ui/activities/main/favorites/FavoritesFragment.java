/*
 * Shows a list of products in a grid and swaps it for an empty-state icon and two texts when the
 * list has no items. onCreateView gets the FavoritesViewModel from a ViewModelProvider, inflates
 * the layout and builds the binding. onViewCreated then starts a LiveData that runs
 * FavoritesFetchCoroutine and observes it for the view's lifetime, listens for the
 * "favorite_removed_request" fragment result and wires the continue button. The binding is null
 * before a successful onCreateView and after onDestroyView, so the list callbacks check it first.
 * Clicking an item opens the product screen for that item's product.
 */
package ru.albevio.rolly.ui.activities.main.favorites;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.ui.activities.main.menu.ProductsGridLayoutManager;

import unnamed.ArgumentErrors;
import unnamed.BaseFragment;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.FavoriteRemovedListener;
import unnamed.FavoritesAdapter;
import unnamed.FavoritesBinding;
import unnamed.FavoritesFetchCoroutine;
import unnamed.FavoritesListener;
import unnamed.FavoritesClearClickListener;
import unnamed.FavoritesViewModel;
import unnamed.FragmentObserver;
import androidx.fragment.app.FragmentKt;
import com.bumptech.glide.RequestManager;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.NullCheckReporter;
import unnamed.ProductDirections;
import unnamed.ProductItem;
import kotlin.jvm.internal.Reflection;
import unnamed.ToolbarBinding;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;

public final class FavoritesFragment extends BaseFragment implements FavoritesListener {
    public RequestManager glideRequest;
    public FavoritesViewModel viewModel;

    /**
     * Non-null only between a successful onCreateView and onDestroyView; the list callbacks return
     * early while it is null.
     */
    public FavoritesBinding binding;

    public Drawable iconPlaceHolder;

    @Override
    public void onItemClick(int adapterPos, int typePos) {

        // Copied to a local so that the null check and every later use read the same reference.
        final FavoritesBinding binding = this.binding;
        if (binding == null) return;

        final RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
        // Returns without acting when no adapter is set yet or it is another type, because the
        // clicked item is read from FavoritesAdapter's items.
        if (!(adapter instanceof FavoritesAdapter)) return;

        final FavoritesAdapter a = (FavoritesAdapter) adapter;
        final int pos = adapterPos;

        // Assumes the entry at adapterPos is a ProductItem; typePos is not consulted.
        final Product product = ((ProductItem) a.items.get(pos)).product;
        final NavController c = NavHostFragment.findNavController(this);

        final NavBackStackEntry e = c.getCurrentBackStackEntry();
        // Navigate only while the favorites screen is the current destination
        final boolean shouldNavigate = e != null && e.getDestination().getId() == R.id.navigation_favorites;
        if (!shouldNavigate) return;

        // The clicked product is passed as the navigation argument.
        c.navigate(new ProductDirections(product));
    }

    @Override
    public void onPartChanged(int p, int part, boolean push) {
    }

    @Override
    public void onItemSelected(int p) {
    }

    /**
     * Shows either the list or the empty state, based on the adapter's item count; a missing
     * adapter counts as zero items, so the empty state appears.
     */
    @Override
    public void onItemsChanged() {

        final FavoritesBinding binding = this.binding;
        if (binding == null) return;

        final RecyclerView recyclerView = binding.recyclerView;
        final ImageView icon = binding.emptyImage;
        final View title = binding.emptyTitle;
        final View hint = binding.emptySubtitle;

        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Example: with three items the icon, title and subtitle are hidden and the list and
        // continue button are shown; with zero items each of these is reversed.
        if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
            // Each view is changed only when its current visibility differs from the target.
            if (icon.getVisibility() != View.GONE) icon.setVisibility(View.GONE);
            if (title.getVisibility() != View.GONE) title.setVisibility(View.GONE);
            if (hint.getVisibility() != View.GONE) hint.setVisibility(View.GONE);
            if (recyclerView.getVisibility() != View.VISIBLE) recyclerView.setVisibility(View.VISIBLE);
            binding.continueButton.setVisibility(View.VISIBLE);
            return;
        }

        // Empty-state branch, reached when the count is zero or no adapter is set.
        if (title.getVisibility() != View.VISIBLE) title.setVisibility(View.VISIBLE);
        if (hint.getVisibility() != View.VISIBLE) hint.setVisibility(View.VISIBLE);
        if (icon.getVisibility() != View.VISIBLE) icon.setVisibility(View.VISIBLE);
        if (recyclerView.getVisibility() != View.GONE) recyclerView.setVisibility(View.GONE);
        binding.continueButton.setVisibility(View.GONE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider uses this fragment's own store, so the model is kept per fragment and
        // outlives configuration changes of its view.
        final ViewModelStore viewModelStore = getViewModelStore();
        final ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        final CreationExtras extras = getDefaultViewModelCreationExtras();
        final ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        final KClass modelClass = Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
        final String qualifiedName = modelClass.getQualifiedName();
        // A null qualified name marks a local or anonymous class, which cannot form the key, so
        // creation fails and no view is returned.
        if (qualifiedName == null) {
            ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The key is ViewModelProvider's default-key prefix followed by the class's qualified
        // name.
        viewModel = (FavoritesViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

        final View view = inflater.inflate(2131558495, container, false);
        // Each required child is looked up in turn; missingId holds the ID being checked, so a
        // failure message names the first absent view.
        int missingId = 2131362175;
        final ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(view, 2131362175);
        if (emptyImage != null) {
            missingId = 2131362176;
            final TextView emptyTitle = (TextView) ViewBindings.findChildViewById(view, 2131362176);
            if (emptyTitle != null) {
                missingId = 2131362177;
                final TextView emptySubtitle = (TextView) ViewBindings.findChildViewById(view, 2131362177);
                if (emptySubtitle != null) {
                    missingId = 2131362687;
                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362687);
                    if (recyclerView != null) {
                        missingId = 2131362916;
                        final View toolbarView = ViewBindings.findChildViewById(view, 2131362916);
                        if (toolbarView != null) {
                            // The toolbar is bound as a nested binding from its included view.
                            final ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                            final ConstraintLayout layout = (ConstraintLayout) view;
                            this.binding = new FavoritesBinding(layout, emptyImage, emptyTitle, emptySubtitle, recyclerView, toolbarBinding);

                            final MaterialToolbar toolbar = (MaterialToolbar) toolbarBinding.root;
                            toolbar.setTitle(R.string.favoritesTitle);

                            recyclerView.setItemAnimator(null);

                            {
                                recyclerView.getContext();
                                // The layout manager is created with an argument of 2.
                                recyclerView.setLayoutManager(new ProductsGridLayoutManager(2));
                            }

                            // The root returned is the same view that was inflated, cast to
                            // ConstraintLayout.
                            return layout;
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the resource name of missingId is reported
        // and no view is returned.
        NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no views after its view is destroyed, which is why the
        // callbacks check binding for null.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The LiveData runs FavoritesFetchCoroutine with the view model while it is observed and
        // keeps it running for 5000 ms after the last observer leaves; observing through the view
        // lifecycle owner stops delivery when the view is destroyed.
        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FavoritesFetchCoroutine(viewModel, null))
                .observe(getViewLifecycleOwner(), new ObserverDelegate(new FragmentObserver(0, this)));
        // Results sent under the "favorite_removed_request" key are handed to
        // FavoriteRemovedListener, which holds this fragment.
        FragmentKt.setFragmentResultListener(this, "favorite_removed_request", new FavoriteRemovedListener(this));
        // Relies on binding set by onCreateView, which runs before onViewCreated.
        binding.continueButton.setOnClickListener(new FavoritesClearClickListener(this));
    }
}
