/*
 * Builds a search screen with a SearchView wired to SearchQueryListener and a list of Product rows
 * in a SearchAdapter. SearchResultsHandler feeds SearchViewModel results into the adapter, and an
 * image with a message replaces the list while it is empty. Row callbacks set product quantities
 * and launch coroutines that work with MenuViewModel and the activity-scoped CountersViewModel.
 * That view model's counters LiveData is in turn watched through CounterChangeHandler.
 * onCreateView resolves the view models and binds the layout, and onViewCreated wires the
 * listeners. onDestroyView clears the binding, so every callback checks it for null. glideRequest
 * and iconPlaceHolder must be set before onCreateView runs.
 */
package ru.albevio.rolly.ui.activities.main.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;

import unnamed.ArgumentErrors;
import unnamed.AdapterLoadingListener;
import unnamed.AddToCartCoroutine;
import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.CounterUpdateCoroutine;
import unnamed.CountersViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemActionListener;
import kotlin.reflect.KClass;
import unnamed.KeyboardUtils;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.MediaItemData;
import unnamed.MenuViewModel;
import androidx.navigation.NavController;
import unnamed.NullCheckReporter;
import unnamed.OpenProductAction;
import unnamed.ProductCounterListener;
import unnamed.ProductCounterPayload;
import kotlin.jvm.internal.Reflection;
import unnamed.SearchAdapter;
import unnamed.SearchBackClickListener;
import unnamed.SearchBinding;
import unnamed.SearchQueryListener;
import unnamed.SearchTabBase;
import unnamed.SearchViewModel;
import unnamed.SearchResultsHandler;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import unnamed.ZeroCountCoroutine;

public final class SearchFragment extends SearchTabBase implements ProductCounterListener, ItemActionListener {
    /**
     * Set in onCreateView only when every required view is found, and cleared in onDestroyView.
     * All callbacks treat null as having no view.
     */
    public SearchBinding binding;
    /**
     * Glide request manager handed to SearchAdapter. onCreateView throws an uninitialized-property
     * error if it is still null when the adapter is built.
     */
    public RequestManager glideRequest;
    /**
     * Placeholder drawable handed to SearchAdapter. Like glideRequest, it must be set before
     * onCreateView, which throws if it is null.
     */
    public Drawable iconPlaceHolder;
    /**
     * Resolved from this fragment's own ViewModelStore in onCreateView, so it is scoped to the
     * fragment rather than the activity.
     */
    public MenuViewModel viewModel;
    /**
     * Scoped to this fragment's store like viewModel. onCreateView observes its results LiveData
     * right after resolving it.
     */
    public SearchViewModel viewModelSearch;
    // Counters view model shared with the hosting activity
    public final ViewModelLazy sharedViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CountersViewModel.class), new StoreSupplier(), new FactorySupplier(), new ExtrasSupplier());

    /**
     * Supplies the activity's ViewModelStore lazily. requireActivity throws IllegalStateException
     * if the fragment is detached when the lazy value is first read.
     */
    final class StoreSupplier extends Lambda implements Function0 {
        public StoreSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SearchFragment.this.requireActivity().getViewModelStore();
        }
    }

    /**
     * Supplies the activity's default creation extras on first access, under the same attachment
     * rule as StoreSupplier.
     */
    final class ExtrasSupplier extends Lambda implements Function0 {
        public ExtrasSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SearchFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's default factory, so CountersViewModel is built through the
     * activity's factory rather than the fragment's.
     */
    final class FactorySupplier extends Lambda implements Function0 {
        public FactorySupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SearchFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Sets the product at adapterPosition to quantity 1 and rebinds that single row with a
     * ProductCounterPayload. It then launches AddToCartCoroutine with the counters and menu view
     * models. A missing SearchAdapter or a negative position does nothing. Any Throwable inside,
     * including an out-of-range index or an unset viewModel, is caught and ignored.
     */
    @Override
    public final void onAddToCart(int adapterPosition) {
        SearchBinding searchBinding = binding;
        RecyclerView.Adapter adapter;
        if (searchBinding != null) {
            adapter = searchBinding.list.getAdapter();
        } else {
            adapter = null;
        }
        SearchAdapter adapterView;
        if (adapter instanceof SearchAdapter) {
            adapterView = (SearchAdapter) adapter;
        } else {
            adapterView = null;
        }
        if (adapterView != null) {
            List differ = adapterView.getCurrentList();
            try {
                Product product;
                if (adapterPosition >= 0) {
                    product = (Product) differ.get(adapterPosition);
                } else {
                    product = null;
                }
                if (product != null) {
                    product.setQuantity(1);
                    MediaItemData itemData = new MediaItemData(product);
                    // Passing a payload to notifyItemRangeChanged hands it to the adapter's
                    // payload-aware bind for row adapterPosition, instead of a plain rebind.
                    ProductCounterPayload payload = new ProductCounterPayload(itemData, adapterPosition);
                    Product currentProduct;
                    if (adapterPosition >= 0) {
                        // The row is read again and its quantity copied from the wrapped product
                        // before notifying, so the list entry matches the payload.
                        currentProduct = (Product) differ.get(adapterPosition);
                    } else {
                        currentProduct = null;
                    }
                    if (currentProduct != null) {
                        currentProduct.setQuantity(itemData.product.getQuantity());
                        adapterView.notifyItemRangeChanged(adapterPosition, 1, payload);
                    }
                    MenuViewModel menuViewModel = this.viewModel;
                    if (menuViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CountersViewModel countersVM = (CountersViewModel) sharedViewModel.getValue();
                    // Runs in a new scope on the main dispatcher that is not tied to the
                    // fragment's lifecycle, so it is not cancelled when the view goes away.
                    BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new AddToCartCoroutine(countersVM, null, menuViewModel, product));
                    return;
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Records newCount on the product at position and turns increased into a delta of +1 or -1. A
     * decrease that leaves the quantity at or below zero takes the zero-count path. Anything else
     * sends the quantity and delta to CounterUpdateCoroutine. A failure while finding the product,
     * or while launching, ends the call silently.
     */
    @Override
    public final void onCounterChanged(int position, int newCount, boolean increased) {
        Product product;
        int delta;
        int quantity;
        try {
            SearchBinding searchBinding = binding;
            RecyclerView.Adapter adapter;
            if (searchBinding != null) {
                adapter = searchBinding.list.getAdapter();
            } else {
                adapter = null;
            }
            ListAdapter listAdapter;
            if (adapter instanceof SearchAdapter) {
                listAdapter = (SearchAdapter) adapter;
            } else {
                listAdapter = null;
            }
            if (listAdapter == null) {
                return;
            }
            if (position >= 0) {
                product = (Product) listAdapter.getCurrentList().get(position);
            } else {
                product = null;
            }
            if (product == null) {
                return;
            }
            product.setQuantity(newCount);
            // Example: newCount 3 with increased true gives quantity 3 and delta 1. newCount 2
            // with increased false gives quantity 2 and delta -1.
            delta = !increased ? -1 : 1;
            quantity = product.getQuantity();
        } catch (Throwable ignored) {
            return;
        }
        ViewModelLazy sharedViewModel = this.sharedViewModel;
        try {
            // Example: newCount 0 with increased false lands here and runs ZeroCountCoroutine in a
            // scope on the IO dispatcher. newCount 0 with increased true still goes to
            // CounterUpdateCoroutine.
            if (!increased && quantity <= 0) {
                MenuViewModel menuViewModel = this.viewModel;
                if (menuViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CountersViewModel countersVM = (CountersViewModel) sharedViewModel.getValue();
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new ZeroCountCoroutine(countersVM, null, menuViewModel, product));
                return;
            }
            MenuViewModel menuViewModel = this.viewModel;
            if (menuViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            CountersViewModel countersVM = (CountersViewModel) sharedViewModel.getValue();
            // The ordinary update runs in its own scope on the Default dispatcher and receives
            // both the new quantity and the signed delta.
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new CounterUpdateCoroutine(menuViewModel, product, quantity, delta, countersVM, null));
            return;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Always hides the keyboard first. It then opens the product at position through
     * OpenProductAction, but only with a SearchAdapter attached and a non-negative position.
     */
    @Override
    public final void onItemAction(int position, int action) {
        Activity activity = getActivity();
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                KeyboardUtils.hideKeyboard(currentFocus);
            }
        }
        SearchBinding searchBinding = this.binding;
        if (searchBinding != null) {
            RecyclerView.Adapter adapter = searchBinding.list.getAdapter();
            boolean isSearchAdapter = adapter instanceof SearchAdapter;
            Product product = null;
            ListAdapter adapterView;
            if (isSearchAdapter) {
                adapterView = (SearchAdapter) adapter;
            } else {
                adapterView = null;
            }
            if (adapterView != null) {
                // NavHostFragment.findNavController walks up from this fragment to its hosting
                // NavController, and throws IllegalStateException if none is found.
                NavController mainNavController = NavHostFragment.findNavController(this);
                NavBackStackEntry currentEntry = mainNavController.getCurrentBackStackEntry();
                // Only navigate while the search screen is still the current destination
                if (currentEntry != null && currentEntry.getDestination().getId() == R.id.navigation_search) {
                    if (position >= 0) {
                        product = (Product) adapterView.getCurrentList().get(position);
                    }
                    if (product != null) {
                        mainNavController.navigate(new OpenProductAction(product));
                    }
                }
            }
        }
    }

    /**
     * Makes the list visible (0) and the image and empty view gone (8) when the adapter has items.
     * It does the reverse when the adapter has no items or is missing. Each view is touched only
     * when its visibility differs.
     */
    @Override
    public final void updateEmptyView() {
        SearchBinding searchBinding = this.binding;
        if (searchBinding != null) {
            RecyclerView recyclerView = searchBinding.list;
            ImageView imageView = searchBinding.image;
            View view = searchBinding.empty;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            int itemCount = adapter == null ? 0 : adapter.getItemCount();
            if (itemCount > 0) {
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

    /**
     * Resolves SearchViewModel and then MenuViewModel from this fragment's store under their
     * default keys, and inflates search_fragment. It checks each required view in turn, builds the
     * binding, and wires the toolbar, list, adapter and results observer. A class without a
     * qualified name fails through ArgumentErrors, and a missing view is reported by resource
     * name. Both failure paths return no view and leave binding null.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory vmFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        // getClass dereferences each value, turning a null store, factory or extras into a
        // NullPointerException here.
        viewModelStore.getClass();
        vmFactory.getClass();
        defaultCreationExtras.getClass();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, vmFactory, defaultCreationExtras);
        KClass searchVM = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        String searchVMName = searchVM.getQualifiedName();
        if (searchVMName != null) {
            // The default-key prefix plus the qualified name is the key that
            // ViewModelProvider.get(Class) would use, so an instance already in the store is
            // reused.
            viewModelSearch = (SearchViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + searchVMName, JvmClassMappingKt.getJavaClass(searchVM));
            ViewModelStore menuViewModelStore = getViewModelStore();
            ViewModelProvider.Factory menuVmFactory = getDefaultViewModelProviderFactory();
            CreationExtras menuCreationExtras = getDefaultViewModelCreationExtras();
            menuViewModelStore.getClass();
            menuVmFactory.getClass();
            menuCreationExtras.getClass();
            ViewModelProvider menuViewModelProvider = new ViewModelProvider(menuViewModelStore, menuVmFactory, menuCreationExtras);
            KClass menuVM = Reflection.getOrCreateKotlinClass(MenuViewModel.class);
            String menuVMName = menuVM.getQualifiedName();
            if (menuVMName != null) {
                viewModel = (MenuViewModel) menuViewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + menuVMName, JvmClassMappingKt.getJavaClass(menuVM));
                View vmRoot = layoutInflater.inflate(R.layout.search_fragment, viewGroup, false);
                // missingId is set before each lookup, so the report below names the first view
                // found missing.
                int missingId = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(vmRoot, R.id.image);
                if (imageView != null) {
                    missingId = R.id.noPromocodes;
                    TextView textView = (TextView) ViewBindings.findChildViewById(vmRoot, R.id.noPromocodes);
                    if (textView != null) {
                        missingId = 2131362687;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(vmRoot, 2131362687);
                        if (recyclerView != null) {
                            missingId = R.id.searchView;
                            // The SearchView is only checked for presence here. onViewCreated
                            // looks it up again from the root.
                            if ((SearchView) ViewBindings.findChildViewById(vmRoot, R.id.searchView) != null) {
                                missingId = R.id.toolbar;
                                MaterialToolbar toolbarView = (MaterialToolbar) ViewBindings.findChildViewById(vmRoot, R.id.toolbar);
                                if (toolbarView != null) {
                                    ConstraintLayout constraintView = (ConstraintLayout) vmRoot;
                                    binding = new SearchBinding(constraintView, imageView, textView, recyclerView, toolbarView);
                                    toolbarView.setNavigationIcon(R.drawable.search);
                                    toolbarView.setNavigationOnClickListener(new SearchBackClickListener(this));
                                    // A zero inset lets the title start right after the navigation
                                    // icon, without the default gap.
                                    toolbarView.setContentInsetStartWithNavigation(0);
                                    recyclerView.getContext();
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
                                    // Orientation 1 without reversal is a vertical list. A
                                    // prefetch count of 1 limits nested prefetching to one item.
                                    layoutManager.setInitialPrefetchItemCount(1);
                                    recyclerView.setLayoutManager(layoutManager);
                                    Context context = recyclerView.getContext();
                                    RequestManager glideRequest = this.glideRequest;
                                    if (glideRequest == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("glideRequest");
                                        throw null;
                                    }
                                    Drawable iconPlaceHolder = this.iconPlaceHolder;
                                    if (iconPlaceHolder == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("iconPlaceHolder");
                                        throw null;
                                    }
                                    SearchAdapter searchAdapter = new SearchAdapter(context, glideRequest, iconPlaceHolder, this);
                                    AdapterLoadingListener adapterLoadingListener = new AdapterLoadingListener(this);
                                    // The data observer is registered before the adapter is
                                    // attached, so it sees every change from the first result on.
                                    searchAdapter.registerAdapterDataObserver(adapterLoadingListener);
                                    recyclerView.setAdapter(searchAdapter);
                                    SearchViewModel searchViewModel = this.viewModelSearch;
                                    if (searchViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModelSearch");
                                        throw null;
                                    }
                                    LiveData results = searchViewModel.getResults();
                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                    SearchResultsHandler resultsHandler = new SearchResultsHandler(searchAdapter);
                                    // Results reach SearchResultsHandler only while the view
                                    // lifecycle is at least started, and the observer is removed
                                    // when the view is destroyed.
                                    results.observe(viewLifecycleOwner, new SearchCallbackObserver(resultsHandler));
                                    // Called once directly, so the listener runs for the initial,
                                    // still-empty adapter before any result arrives.
                                    adapterLoadingListener.onChanged();
                                    return constraintView;
                                }
                            }
                        }
                    }
                }
                // Reports the missing view by resource name and returns no view. binding stays
                // null, so onViewCreated returns early.
                NullCheckReporter.report("Missing required view with ID: ".concat(vmRoot.getResources().getResourceName(missingId)));
                return null;
            }
            ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Hides the keyboard while the activity and its focused view can still be reached. The
        // binding is cleared after super, so later callbacks see null.
        Activity activity = getActivity();
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                KeyboardUtils.hideKeyboard(currentFocus);
            }
        }
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onPause() {
        // Hides the keyboard whenever the fragment pauses, before the base class handles the
        // pause.
        Activity activity = getActivity();
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                KeyboardUtils.hideKeyboard(currentFocus);
            }
        }
        super.onPause();
    }

    /**
     * Sets up the SearchView with a hint, focus and a deferred keyboard, and attaches
     * SearchQueryListener. It then subscribes CounterChangeHandler to the shared counters
     * LiveData. Does nothing when onCreateView failed to bind.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SearchBinding searchBinding = this.binding;
        if (searchBinding == null) {
            return;
        }

        SearchView searchView = (SearchView) searchBinding.root.findViewById(R.id.searchView);
        searchView.setQueryHint(getString(R.string.label_hint));
        searchView.requestFocus();
        searchView.requestFocusFromTouch();
        // Posting defers showing the keyboard until after this method returns and focus has been
        // requested.
        searchView.post(() -> KeyboardUtils.showKeyboard(searchView));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        // Reading sharedViewModel resolves it from the activity on first use, which needs the
        // fragment to be attached.
        LiveData changes = ((CountersViewModel) sharedViewModel.getValue()).counters;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The name and signature strings identify the bound reference. FunctionReference equality
        // compares them along with the receiver, and SearchCallbackObserver equality delegates to
        // that.
        CounterChangeHandler counterChangeHandler = new CounterChangeHandler(1, this, SearchFragment.class, "onChangeCounter", "onChangeCounter(Lru/albevio/rolly/ui/activities/main/Counter;)V", 0);
        changes.observe(viewLifecycleOwner, new SearchCallbackObserver(counterChangeHandler));
    }
}
