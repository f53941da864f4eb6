package ru.albevio.rolly.ui.activities.main.orders;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import ru.albevio.rolly.data.Product;

import unnamed.BaseFragment;
import unnamed.Intrinsics;
import unnamed.KClass;
import unnamed.OrdersFragmentBinding;
import unnamed.ItemActionListener;
import unnamed.LifecycleOwner;
import unnamed.Preconditions;
import unnamed.OrderItem;
import unnamed.Launcher;
import unnamed.OrdersAdapter;
import unnamed.OrdersListListener;
import unnamed.OrdersNavigationListener;
import unnamed.OrdersUpdateHandler;
import unnamed.Dispatchers;
import unnamed.Navigation;
import unnamed.NavController;
import unnamed.NavBackStackEntry;
import unnamed.ToolbarBinding;
import unnamed.ViewModelStoreProvider;
import unnamed.ViewModelStore;
import unnamed.CreationExtras;
import unnamed.OrderProductLoadTask;
import unnamed.LoadGroupItemsTask;
import unnamed.ProductLoadedCallback;
import unnamed.ItemsCallback;
import unnamed.NavigationClickListener;
import unnamed.OpenPdfAction;
import unnamed.OpenWebAction;
import unnamed.OpenProductDetailsAction;
import unnamed.ProductItem;
import unnamed.Reflection;
import unnamed.RepeatOrderListener;
import unnamed.FragmentResults;
import unnamed.UserIdListener;
import unnamed.Strings;
import unnamed.GlideRequest;
import unnamed.NullCheckReporter;
import unnamed.UrlHandler;
import unnamed.ViewFinder;

/**
 * Orders list screen. The view model is created in onCreateView. The binding exists only between
 * onCreateView and onDestroyView, so callbacks check it for null.
 */
public final class OrdersFragment extends BaseFragment implements ItemActionListener, OrdersListListener, OrdersNavigationListener {
    public OrdersViewModel viewModel;
    public OrdersFragmentBinding binding;
    public GlideRequest imageRequest;
    public Drawable placeholder;

    // Loads the products listed right after the group at the given position
    public final void loadGroupItems(OrdersAdapter ordersAdapter, int i) {
        ArrayList<OrderItem> items = ordersAdapter.items;
        ArrayList arrayList = new ArrayList<>();
        // Collects only the unbroken run of products after position i and stops at the first other
        // item. With items [group, P1, P2, group, P3] and i = 0 the list is [P1, P2]; with i as
        // the last index it is empty.
        for (int i2 = i + 1; i2 < items.size(); i2++) {
            OrderItem orderItem = items.get(i2);
            if (!(orderItem instanceof ProductItem)) {
                break;
            }
            arrayList.add(((ProductItem) orderItem).product);
        }
        OrdersFragmentBinding ordersFragmentBinding = this.binding;
        // Without a view nothing is loaded at all.
        if (ordersFragmentBinding == null) {
            return;
        }
        ordersFragmentBinding.progressBar.setVisibility(0);
        OrdersViewModel ordersViewModel = this.viewModel;
        if (ordersViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData liveData = Launcher.liveData(null, new LoadGroupItemsTask(ordersViewModel, arrayList, null), 3);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ItemsCallback itemsCallback = new ItemsCallback(1, this, arrayList);
        // Observed with the view lifecycle so the callback stops once the view is destroyed.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(itemsCallback));
    }

    public final void openProductDetails(Product product) {
        NavController findNavController = Navigation.findNavController(this);
        NavBackStackEntry currentBackStackEntry = findNavController.backStack.current();
        // Navigates only while the current destination is this list, so a repeated tap after
        // leaving it issues no action from the wrong destination.
        if (currentBackStackEntry != null && currentBackStackEntry.destination.id == 2131362541) {
            findNavController.navigate(new OpenProductDetailsAction(product));
        }
    }

    @Override
    public final void openLink() {
        String string = getString(2132017999);
        // UrlHandler gets the link first, and the VIEW intent is used only when it returns false.
        // Null or empty text opens nothing.
        if (string != null && string.length() != 0 && !UrlHandler.handle(string, getActivity())) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(string));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            // A failure to start the activity, such as no app for the link, is swallowed.
            try {
                Context activity = getActivity();
                if (activity != null) {
                    activity.startActivity(intent, null);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onItemExpanded(int i) {
        OrdersFragmentBinding ordersFragmentBinding = this.binding;
        OrdersAdapter ordersAdapter = null;
        RecyclerView.Adapter adapter;
        if (ordersFragmentBinding != null) {
            adapter = ordersFragmentBinding.recyclerView.getAdapter();
        } else {
            adapter = null;
        }
        if (adapter instanceof OrdersAdapter) {
            ordersAdapter = (OrdersAdapter) adapter;
        }
        // Ignored when the view is gone or the adapter is of another type.
        if (ordersAdapter == null) {
            return;
        }
        loadGroupItems(ordersAdapter, i);
    }

    @Override
    public final void onItemAction(int i, int i2) {
        OrdersFragmentBinding ordersFragmentBinding = this.binding;
        RecyclerView.Adapter adapter;
        if (ordersFragmentBinding != null) {
            adapter = ordersFragmentBinding.recyclerView.getAdapter();
        } else {
            adapter = null;
        }
        OrdersAdapter ordersAdapter;
        if (adapter instanceof OrdersAdapter) {
            ordersAdapter = (OrdersAdapter) adapter;
        } else {
            ordersAdapter = null;
        }
        if (ordersAdapter != null) {
            // Action 3 opens a product and action 5 loads a group's products. Other codes do
            // nothing.
            if (i2 == 3) {
                OrderItem orderItem = ordersAdapter.items.get(i);
                ProductItem productItem = orderItem instanceof ProductItem ? (ProductItem) orderItem : null;
                if (productItem != null) {
                    Product product = productItem.product;
                    if (product != null) {
                        Float price = product.getPrice();
                        // A positive price opens details at once. A null price counts as 0, so it
                        // and any non-positive price first reload the product by id on the
                        // background dispatcher.
                        if ((price != null ? price.floatValue() : 0.0f) > 0.0f) {
                            openProductDetails(product);
                            return;
                        }
                        OrdersViewModel ordersViewModel = this.viewModel;
                        if (ordersViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        long id = product.getId();
                        LiveData liveData = Launcher.liveData(Dispatchers.background, new OrderProductLoadTask(id, ordersViewModel, null), 2);
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                        ProductLoadedCallback productLoadedCallback = new ProductLoadedCallback(this);
                        liveData.observe(viewLifecycleOwner, new FunctionObserver(productLoadedCallback));
                    }
                }
            } else if (i2 == 5) {
                loadGroupItems(ordersAdapter, i);
            }
        }
    }

    @Override
    public final void onRefresh() {
        OrdersViewModel ordersViewModel = this.viewModel;
        if (ordersViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ordersViewModel.loadOrders(false);
    }

    @Override
    public final void updatePlaceholderVisibility() {
        OrdersFragmentBinding ordersFragmentBinding = this.binding;
        if (ordersFragmentBinding != null) {
            RecyclerView recyclerView = ordersFragmentBinding.recyclerView;
            ImageView imageView = ordersFragmentBinding.placeholderImage;
            View view = ordersFragmentBinding.placeholderText;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // A missing adapter counts as empty and shows the placeholder. Visibility is written
            // only when it differs from the current value.
            if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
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
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(OrdersViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A null qualified name means a local or anonymous class, which is rejected below. The key
        // uses the default provider prefix, so this returns the same instance as a default lookup
        // for this class.
        if (qualifiedName != null) {
            this.viewModel = (OrdersViewModel) viewModelStoreProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            View view = layoutInflater.inflate(2131558507, viewGroup, false);
            // id always holds the view being looked up, so the error names the first one missing.
            int id = 2131362175;
            ImageView placeholderImage = (ImageView) ViewFinder.findChildViewById(2131362175, view);
            if (placeholderImage != null) {
                id = 2131362176;
                TextView placeholderText = (TextView) ViewFinder.findChildViewById(2131362176, view);
                if (placeholderText != null) {
                    id = 2131362612;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362612, view);
                    if (recyclerView != null) {
                        id = 2131362689;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131362689, view);
                        if (progressBar != null) {
                            id = 2131362916;
                            View toolbarView = ViewFinder.findChildViewById(2131362916, view);
                            if (toolbarView != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                this.binding = new OrdersFragmentBinding(constraintLayout, placeholderImage, placeholderText, recyclerView, progressBar, toolbarBinding);
                                Toolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;
                                toolbar.setTitle(2132018021);
                                toolbar.setNavigationIcon(2131231024);
                                toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
                                recyclerView.getContext();
                                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
            NullCheckReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        Preconditions.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so work finishing after the view is gone sees no binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OrdersViewModel ordersViewModel = this.viewModel;
        if (ordersViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData ordersEvent = ordersViewModel.ordersEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        OrdersUpdateHandler ordersUpdateHandler = new OrdersUpdateHandler(0, this);
        ordersEvent.observe(viewLifecycleOwner, new FunctionObserver(ordersUpdateHandler));
        // Listens for fragment results under these two keys.
        FragmentResults.setResultListener(this, "user_id", new UserIdListener(this));
        FragmentResults.setResultListener(this, "RepeatOrder.Result", new RepeatOrderListener(this));
    }

    @Override
    public final void openTips() {
        String string = getString(2132018008);
        OrdersViewModel ordersViewModel = this.viewModel;
        if (ordersViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String tipsUrl = ordersViewModel.tipsUrl;
        // Without a tips URL nothing happens.
        if (tipsUrl != null) {
            NavController findNavController = Navigation.findNavController(this);
            NavBackStackEntry currentBackStackEntry = findNavController.backStack.current();
            if (currentBackStackEntry != null && currentBackStackEntry.destination.id == 2131362541) {
                // Any URL ending in "pdf", ignoring case, opens as PDF, e.g. "tips.PDF".
                // Everything else opens as a web page.
                findNavController.navigate(Strings.endsWith(tipsUrl, "pdf", true) ? new OpenPdfAction(string, tipsUrl) : new OpenWebAction(string, tipsUrl));
            }
        }
    }
}
