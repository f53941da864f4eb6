/*
 * Shows a list of orders and their products in a RecyclerView whose adapter is an OrdersAdapter,
 * plus a placeholder image and text when the list is empty. onCreateView gets the view model and
 * builds the view binding; onViewCreated then subscribes to the view model's orders event and to
 * the "user_id" and "RepeatOrder.Result" fragment results. Item callbacks from the list come back
 * through onItemAction and onItemExpanded: they open an order, open or load a product, or load the
 * products under an order. Background loads run as coroutine LiveData observed with the view's
 * lifecycle. Navigation only happens while the current back-stack destination has the expected id,
 * so a callback that arrives after leaving the screen does nothing. The binding exists only
 * between onCreateView and onDestroyView, and callbacks that need it return early when it is null.
 */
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

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.data.Product;

import unnamed.ArgumentErrors;
import unnamed.BaseFragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.OrdersFragmentBinding;
import unnamed.ItemActionListener;
import unnamed.OrderItem;
import unnamed.OrderItemWithoutPayment;
import unnamed.OrderFragmentArgs;
import unnamed.OrdersAdapter;
import unnamed.OrdersListListener;
import unnamed.OrdersNavigationListener;
import unnamed.OrdersUpdateHandler;
import unnamed.ToolbarBinding;
import unnamed.OrderProductLoadTask;
import unnamed.LoadGroupItemsTask;
import unnamed.ProductLoadedCallback;
import unnamed.ItemsCallback;
import unnamed.NavigationClickListener;
import unnamed.OpenPdfAction;
import unnamed.OpenWebAction;
import unnamed.OpenProductDetailsAction;
import unnamed.ProductItem;
import unnamed.RepeatOrderListener;
import unnamed.UserIdListener;
import unnamed.NullCheckReporter;
import unnamed.UrlHandler;

public final class OrdersFragment extends BaseFragment implements ItemActionListener, OrdersListListener, OrdersNavigationListener {
    /**
     * Assigned in onCreateView; methods that read it throw an uninitialized-property exception if
     * it is used before then.
     */
    public OrdersViewModel viewModel;
    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    public OrdersFragmentBinding binding;
    public RequestManager glideRequest;
    public Drawable placeholder;

    // Loads the products listed right after the group at the given position
    public final void loadGroupItems(OrdersAdapter ordersAdapter, int i) {
        // The scan starts just after the group position and takes consecutive product rows; for
        // items [order, P1, P2, order, P3] and i = 0 it collects P1 and P2 and stops at the second
        // order.
        ArrayList<OrderItem> items = ordersAdapter.items;
        ArrayList arrayList = new ArrayList<>();
        for (int i2 = i + 1; i2 < items.size(); i2++) {
            OrderItem orderItem = items.get(i2);
            if (!(orderItem instanceof ProductItem)) {
                break;
            }
            arrayList.add(((ProductItem) orderItem).product);
        }
        OrdersFragmentBinding ordersFragmentBinding = this.binding;
        // With no view there is nothing to show progress on, so no load is started.
        if (ordersFragmentBinding == null) {
            return;
        }
        ordersFragmentBinding.progressBar.setVisibility(0);
        OrdersViewModel ordersViewModel = this.viewModel;
        if (ordersViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The liveData builder keeps the load running for 5000 ms after its last active observer
        // goes away before cancelling it, so a brief configuration change does not restart it.
        LiveData liveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new LoadGroupItemsTask(ordersViewModel, arrayList, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ItemsCallback itemsCallback = new ItemsCallback(1, this, arrayList);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed;
        // the callback gets the same product list that was sent to the load.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(itemsCallback));
    }

    public final void openProductDetails(Product product) {
        NavController findNavController = NavHostFragment.findNavController(this);
        NavBackStackEntry currentBackStackEntry = findNavController.getCurrentBackStackEntry();
        // Navigation only happens while the current destination has this id, so a late tap after
        // the screen changed does not stack a second screen.
        if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getId() == 2131362541) {
            findNavController.navigate(new OpenProductDetailsAction(product));
        }
    }

    @Override
    public final void openLink() {
        String string = getString(2132017999);
        // UrlHandler gets the first chance at the link; only when it returns false is a generic
        // view intent sent. An empty string does nothing.
        if (string != null && string.length() != 0 && !UrlHandler.handle(string, getActivity())) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(string));
            // The intent is started from the activity context, and any failure to start it, such
            // as no app to open it, is swallowed.
            intent.addFlags(268435456);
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
        // The adapter is null when the view is gone or the RecyclerView holds some other adapter;
        // then the expansion is ignored.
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
            // Action 7, a tap on an order's header, opens the order's details.
            if (i2 == OrdersAdapter.ACTION_OPEN) {
                openOrder(ordersAdapter, i);
                return;
            }
            // Action 3 on a product row: a positive price opens the details at once, while a null
            // or zero price (null counts as 0.0) first loads the product by id.
            if (i2 == 3) {
                OrderItem orderItem = ordersAdapter.items.get(i);
                ProductItem productItem = orderItem instanceof ProductItem ? (ProductItem) orderItem : null;
                if (productItem != null) {
                    Product product = productItem.product;
                    if (product != null) {
                        Float price = product.getPrice();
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
                        // The load runs on the IO dispatcher; when its result arrives,
                        // ProductLoadedCallback handles it, and the 5000 ms timeout keeps it alive
                        // over short gaps in observation.
                        LiveData liveData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new OrderProductLoadTask(id, ordersViewModel, null));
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

    /**
     * Opens the details of the order whose header is at position, while this list is the current
     * destination.
     */
    public final void openOrder(OrdersAdapter ordersAdapter, int position) {
        OrderItem item = ordersAdapter.items.get(position);
        // Only order header rows can be opened; product rows and a missing view model do nothing.
        if (!(item instanceof OrderItemWithoutPayment) || this.viewModel == null) {
            return;
        }
        // The header only holds the order number, so the full order is looked up in the view
        // model's map; an unknown number means no navigation.
        Order order = this.viewModel.ordersByNumber.get(((OrderItemWithoutPayment) item).number);
        NavController controller = NavHostFragment.findNavController(this);
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        if (order != null && entry != null && entry.getDestination().getId() == R.id.navigation_orders) {
            // The found order is passed to the order screen as the first argument, with fixed
            // values for the other four.
            controller.navigate(R.id.navigation_order, new OrderFragmentArgs(order, false, null, false, false).toBundle(), null);
        }
    }

    @Override
    public final void onRefresh() {
        OrdersViewModel ordersViewModel = this.viewModel;
        if (ordersViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // A refresh asks the view model to load the orders again, passing false.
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
            // An adapter with one or more items shows the list and hides both placeholder views;
            // no adapter counts as zero items and shows the placeholders instead.
            if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
                // Each visibility is checked first so that views already in the wanted state are
                // not set again.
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
        ViewModelProvider viewModelStoreProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(OrdersViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key matches the default key ViewModelProvider.get(Class) would use, so the same
            // instance is shared with other lookups by class in this store and survives the view
            // being recreated.
            this.viewModel = viewModelStoreProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), OrdersViewModel.class);
            View view = layoutInflater.inflate(2131558507, viewGroup, false);
            // The id is updated before each lookup, so when a view is missing the error names the
            // first id not found.
            int id = 2131362175;
            ImageView placeholderImage = (ImageView) ViewBindings.findChildViewById(view, 2131362175);
            if (placeholderImage != null) {
                id = 2131362176;
                TextView placeholderText = (TextView) ViewBindings.findChildViewById(view, 2131362176);
                if (placeholderText != null) {
                    id = 2131362612;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362612);
                    if (recyclerView != null) {
                        id = 2131362689;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362689);
                        if (progressBar != null) {
                            id = 2131362916;
                            View toolbarView = ViewBindings.findChildViewById(view, 2131362916);
                            if (toolbarView != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                // Each required child view was found, so the binding can be built
                                // and kept until onDestroyView.
                                this.binding = new OrdersFragmentBinding(constraintLayout, placeholderImage, placeholderText, recyclerView, progressBar, toolbarBinding);
                                Toolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;
                                toolbar.setTitle(2132018021);
                                toolbar.setNavigationIcon(2131231024);
                                // The toolbar gets a title, a navigation icon and a click listener
                                // bound to this fragment.
                                toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
                                recyclerView.getContext();
                                // The list is laid out as a single vertical, non-reversed column.
                                recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
            // Reached when any required child view is missing; the view model was already
            // assigned, but no binding is made.
            NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        // Reached only when the view model class has no qualified name, as for local or anonymous
        // classes.
        ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here makes later callbacks, such as load results or item actions,
        // find null and skip their view work.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This relies on onCreateView having assigned the view model first, which the fragment
        // lifecycle does before this method.
        OrdersViewModel ordersViewModel = this.viewModel;
        if (ordersViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData ordersEvent = ordersViewModel.ordersEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        OrdersUpdateHandler ordersUpdateHandler = new OrdersUpdateHandler(0, this);
        // The orders event is observed with the view lifecycle owner, so the handler only runs
        // while the view exists and is detached when it is destroyed.
        ordersEvent.observe(viewLifecycleOwner, new FunctionObserver(ordersUpdateHandler));
        // The "user_id" and "RepeatOrder.Result" listeners are registered on this fragment's
        // fragment manager, one listener per key.
        FragmentKt.setFragmentResultListener(this, "user_id", new UserIdListener(this));
        FragmentKt.setFragmentResultListener(this, "RepeatOrder.Result", new RepeatOrderListener(this));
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
        // With no tips URL in the view model, nothing opens.
        if (tipsUrl != null) {
            NavController findNavController = NavHostFragment.findNavController(this);
            NavBackStackEntry currentBackStackEntry = findNavController.getCurrentBackStackEntry();
            if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getId() == 2131362541) {
                // The URL's ending is checked without regard to case, so one ending in ".PDF"
                // opens the PDF screen and anything else opens the web screen, both with the same
                // title string.
                findNavController.navigate(StringsKt.endsWith(tipsUrl, "pdf", true) ? new OpenPdfAction(string, tipsUrl) : new OpenWebAction(string, tipsUrl));
            }
        }
    }
}
