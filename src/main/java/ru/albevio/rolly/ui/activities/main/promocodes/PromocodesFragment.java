/*
 * Shows the items of a PromocodesAdapter in a vertical RecyclerView and swaps to an
 * image-and-message empty state when the adapter has no items. onCreateView fetches the view model
 * and binds the layout. onViewCreated then needs that view model to observe its promocodes
 * LiveData through PromocodesUpdater, and onDestroyView drops the binding again. Every other
 * method reads the binding and treats null as having no view. An item action either copies the
 * item's promo code to the clipboard or loads its linked menu item for ProductSelectedHandler.
 */
package ru.albevio.rolly.ui.activities.main.promocodes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.WheelHistoryItem;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Dispatchers;

import unnamed.ArgumentErrors;
import unnamed.Clipboard;
import unnamed.EmptyStateListener;
import unnamed.ItemActionListener;
import unnamed.NullCheckReporter;
import unnamed.ProductSelectedHandler;
import unnamed.PromocodesAdapter;
import unnamed.PromocodesBackClickListener;
import unnamed.PromocodesBinding;
import unnamed.PromocodesLoader;
import unnamed.PromocodesTabBase;
import unnamed.PromocodesUpdater;
import unnamed.PromocodesViewModel;
import unnamed.ToolbarBinding;

public final class PromocodesFragment extends PromocodesTabBase implements ItemActionListener, EmptyStateListener {
    /**
     * Holds the layout's views from onCreateView until onDestroyView. It is null outside that
     * window, or when a required view was missing.
     */
    public PromocodesBinding binding;
    /**
     * Set in onCreateView from this fragment's own ViewModelStore. Methods that need it throw an
     * uninitialized-property error while it is still null.
     */
    public PromocodesViewModel viewModel;

    /**
     * Works only when the list has a PromocodesAdapter attached, and otherwise returns without
     * effect. position indexes that adapter's items directly.
     */
    @Override
    public final void onItemAction(int position, int action) {
        RecyclerView.Adapter adapter;
        PromocodesAdapter promocodesAdapter = null;
        PromocodesBinding promocodesBinding = this.binding;
        if (promocodesBinding == null) {
            adapter = null;
        } else {
            adapter = promocodesBinding.list.getAdapter();
        }
        if (adapter instanceof PromocodesAdapter) {
            promocodesAdapter = (PromocodesAdapter) adapter;
        }
        if (promocodesAdapter == null) {
            return;
        }
        WheelHistoryItem item = promocodesAdapter.items.get(position);
        Long menuItemId = item.getMenuItemId();
        // A missing menu item id becomes 0, which the branch below treats as having no link. For
        // example, action 100 with id 42 loads item 42, while action 100 with a null id copies the
        // code.
        long longValue = menuItemId != null ? menuItemId.longValue() : 0L;
        // Action 100 on an item linked to a menu item opens that item; anything else copies the code
        if (action != 100 || longValue == 0) {
            String promoCode = item.getPromoCode();
            // Copying is skipped when the fragment has no context. The toast uses the application
            // context with duration 0, the short length.
            Context context = getContext();
            if (context != null) {
                Clipboard.copy(context, promoCode);
                String string = getString(R.string.copy_to_clipboard_message);
                Context activitySrc = getActivity();
                if (activitySrc != null) {
                    Toast.makeText(activitySrc.getApplicationContext(), string, 0).show();
                    Unit result = Unit.INSTANCE;
                }
            }
        } else {
            PromocodesViewModel promocodesViewModel = this.viewModel;
            if (promocodesViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Builds a fresh LiveData on the Default dispatcher for each call. The 5000 ms is how
            // long the builder keeps its block running after the last observer leaves.
            LiveData liveData = CoroutineLiveDataKt.liveData(Dispatchers.getDefault(), 5000L, new PromocodesLoader(longValue, promocodesViewModel, null));
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Tying the observer to the view lifecycle owner delivers the loaded value to
            // ProductSelectedHandler only while this fragment's view exists.
            liveData.observe(viewLifecycleOwner, new PromocodesCallbackObserver(new ProductSelectedHandler(this)));
        }
    }

    /**
     * Shows the list when its adapter has at least one item, and otherwise shows the image and
     * empty view instead. A missing adapter counts as zero items. Each visibility is written only
     * when it differs, with 0 meaning VISIBLE and 8 meaning GONE. For example, 3 items hides the
     * image and empty view and shows the list.
     */
    @Override
    public final void updateEmptyView() {
        PromocodesBinding promocodesBinding = this.binding;
        if (promocodesBinding != null) {
            RecyclerView recyclerView = promocodesBinding.list;
            ImageView imageView = promocodesBinding.image;
            View view = promocodesBinding.empty;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if ((adapter == null ? 0 : adapter.getItemCount()) > 0) {
                if (imageView.getVisibility() != 8) {
                    imageView.setVisibility(8);
                }
                if (view.getVisibility() != 8) {
                    view.setVisibility(8);
                }
                if (recyclerView.getVisibility() != 0) {
                    recyclerView.setVisibility(0);
                    return;
                }
                return;
            }
            if (view.getVisibility() != 0) {
                view.setVisibility(0);
            }
            if (imageView.getVisibility() != 0) {
                imageView.setVisibility(0);
            }
            if (recyclerView.getVisibility() != 8) {
                recyclerView.setVisibility(8);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Calling getClass on each value dereferences it, so a null store, factory or extras
        // throws NullPointerException before the provider is built.
        viewModelStore.getClass();
        defaultViewModelProviderFactory.getClass();
        defaultViewModelCreationExtras.getClass();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(PromocodesViewModel.class);
        String modelName = modelClass.getQualifiedName();
        // A class without a qualified name cannot form the key, so that case falls through to the
        // ArgumentErrors failure at the end.
        if (modelName != null) {
            // The default-key prefix plus the class name is the same key that
            // ViewModelProvider.get(Class) uses. If this fragment's store already holds that
            // instance, it is returned.
            this.viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelName, PromocodesViewModel.class);
            View inflate = layoutInflater.inflate(R.layout.promocodes_fragment, viewGroup, false);
            // missingId is advanced before each lookup, so if a lookup fails the report below
            // names the first view that was not found.
            int missingId = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
            if (imageView != null) {
                missingId = R.id.noPromocodes;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.noPromocodes);
                if (textView != null) {
                    missingId = R.id.list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list);
                    if (recyclerView != null) {
                        missingId = R.id.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbarView != null) {
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new PromocodesBinding(toolbarBinding, imageView, textView, constraintLayout, recyclerView);
                            MaterialToolbar materialToolbar = (MaterialToolbar) toolbarBinding.root;
                            materialToolbar.setTitle(R.string.promocodes);
                            materialToolbar.setNavigationIcon(R.drawable.back);
                            materialToolbar.setNavigationOnClickListener(new PromocodesBackClickListener(this));
                            recyclerView.getContext();
                            // Orientation 1 without reversal gives a vertical list. No adapter is
                            // attached here, so until one is set, onItemAction returns early and
                            // updateEmptyView shows the empty state.
                            recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
                            return constraintLayout;
                        }
                    }
                }
            }
            // Reports the missing view by its resource name and returns no view, leaving binding
            // null.
            NullCheckReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            return null;
        }
        ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding after the view is destroyed makes later callbacks see null and do
        // nothing. viewModel is not cleared.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Throws unless onCreateView has set viewModel. Each emission of promocodes goes to
        // PromocodesUpdater while the view lifecycle is at least started.
        PromocodesViewModel promocodesViewModel = this.viewModel;
        if (promocodesViewModel != null) {
            LiveData liveData = promocodesViewModel.promocodes;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            liveData.observe(viewLifecycleOwner, new PromocodesCallbackObserver(new PromocodesUpdater(this)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
