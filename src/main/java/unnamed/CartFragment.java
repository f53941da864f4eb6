/*
 * Drives the cart screen: it binds the layout, swaps new cart rows into a CartAdapter through
 * applyUpdate, and reacts to row actions such as quantity changes, removal, suggestion adds and
 * checkout. Quantity changes are applied locally first, to the item and to the TotalRow at row 0,
 * and then sent to CartViewModel in a background coroutine. Background results arrive as LiveData
 * observed with the view's lifecycle owner, and counter changes from the activity-scoped
 * CountersViewModel trigger reloads through CounterObserver. onCreateView must run before anything
 * calls getViewModel, and every method that reaches the adapter through the binding does nothing
 * once onDestroyView has cleared it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ru.albevio.rolly.data.CartItem;
import ru.albevio.rolly.data.OrderData;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.data.Suggest;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class CartFragment extends BaseFragment implements CartListener, ItemActionListener {

    /**
     * Assigned in onCreateView; read through getViewModel, which throws while it is still unset.
     */
    public CartViewModel viewModel;
    public CartBinding binding;
    /**
     * Last totals passed to updateTotal; onApply reads them to build the order at checkout.
     */
    public double totalPrice;
    public double discount;
    public CartHint hint;
    public Drawable drawable;
    /**
     * Activity-scoped CountersViewModel, created on first getValue from the producers built in the
     * constructor.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelStateEntry;
    /**
     * Navigation arguments read as RepeatOrderFragmentArgs from getArguments on first getValue;
     * onCreateView copies their origin into the view model.
     */
    public final NavArgsLazy args;

    public CartFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(CountersViewModel.class);
        // Each producer calls requireActivity when the lazy first resolves, so getValue must not
        // run before the fragment is attached; the store, factory and extras all come from the
        // activity, not the fragment.
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return CartFragment.this.requireActivity().getViewModelStore();
            }
        }
        StoreProducer storeProducer = new StoreProducer();
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return CartFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        ExtrasProducer extrasProducer = new ExtrasProducer();
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return CartFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        viewModelStateEntry = new androidx.lifecycle.ViewModelLazy<>(kClass, storeProducer, factoryProducer, extrasProducer);
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RepeatOrderFragmentArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = CartFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // With no arguments bundle the lazy reports the failure through
                // FragmentErrors.fail instead of returning a bundle.
                FragmentErrors.fail(fragment, "Fragment ", " has null arguments");
                return null;
            }
        });
    }

    /**
     * Returns the CartItem at an adapter position, or null when the position is out of range
     * (getOrNull) or the row there is not a CartItemRow, such as a TotalRow or SuggestRow.
     */
    public static CartItem findCartItem(CartAdapter adapter, int position) {
        CartRow row = (CartRow) CollectionsKt.getOrNull(adapter.items, position);
        CartItemRow itemRow = row instanceof CartItemRow ? (CartItemRow) row : null;
        if (itemRow != null) {
            return itemRow.item;
        }
        return null;
    }

    /**
     * A nonzero count is applied straight away through changeQuantity with the decrease flag set;
     * a count of zero instead asks for confirmation, and only the dialog's positive button, via
     * ConfirmRemoveListener, acts on the removal.
     */
    @Override
    public final void onItemAction(int position, int count) {
        CartBinding bind = this.binding;
        RecyclerView.Adapter adapter = bind != null ? bind.recyclerView.getAdapter() : null;
        CartAdapter cartAdapter = adapter instanceof CartAdapter ? (CartAdapter) adapter : null;

        if (cartAdapter != null) {
            CartItem item = findCartItem(cartAdapter, position);
            if (item != null) {
                if (count != 0) {
                    this.changeQuantity(true, item, count, cartAdapter);
                    return;
                }
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 2132082693);
                    Product product = item.getProduct();

                    String name;
                    // A missing product or name falls back to an empty string so the message still
                    // formats.
                    if (product == null || (name = product.getName()) == null) {
                        name = "";
                    }

                    builder.setMessage(this.getString(2132017261, name));
                    builder.setPositiveButton(this.getString(2132017347), new ConfirmRemoveListener(this, item, position));
                    builder.setNegativeButton(this.getString(2132017258), null);

                    // Any Throwable from show is swallowed, leaving the tap without effect instead
                    // of crashing the screen.
                    try {
                        builder.show();
                    } catch (Throwable e) {
                        // ignored
                    }
                }
            }
        }
    }

    /**
     * Throws the uninitialized-property error when called before onCreateView has assigned
     * viewModel.
     */
    public final CartViewModel getViewModel() {
        CartViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return model;
    }

    // Replaces the adapter rows and dispatches the computed diff to it.
    public final void applyUpdate(CartUpdate update) {
        CartBinding bind = this.binding;
        CartAdapter cartAdapter = null;
        RecyclerView.Adapter adapter = bind != null ? bind.recyclerView.getAdapter() : null;
        if (adapter instanceof CartAdapter) {
            cartAdapter = (CartAdapter) adapter;
        }
        // Nothing happens without a binding or a CartAdapter, so a result arriving after
        // onDestroyView is dropped, totals included.
        if (cartAdapter == null) {
            return;
        }
        CartState state = update.state;
        ArrayList<CartRow> items = state.items;
        DiffUtil.DiffResult diff = update.diff;
        // The new rows must be in place before dispatchUpdatesTo, since the adapter answers the
        // resulting insert, move and change notifications from its current list.
        cartAdapter.items = items;
        diff.dispatchUpdatesTo(cartAdapter);
        this.updateTotal(state.total, state.discount);
    }

    /**
     * Applies a new count optimistically: the item and the TotalRow change at once, then
     * ChangeItemCountCoroutine sends the count, the one-step delta (-1 when decrease, +1
     * otherwise) and the shared CountersViewModel to the view model on the IO dispatcher.
     */
    public final void changeQuantity(boolean decrease, CartItem item, int count, CartAdapter adapter) {
        int delta = decrease ? -1 : 1;

        item.setCount(count);

        // Only one unit price moves whatever count is passed: with a price of 120 and a total of
        // 500, decrease gives 380 and otherwise 620; removed is false, so the TotalRow count
        // stays.
        this.updateItemPrice(adapter, decrease, item.getProduct(), false);

        CartViewModel model = this.getViewModel();
        CountersViewModel mainViewModel = (CountersViewModel) this.viewModelStateEntry.getValue();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        // The coroutine runs in a new scope on the IO dispatcher, not one bound to the fragment or
        // its view, so onDestroyView does not cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChangeItemCountCoroutine(model, item, count, delta, mainViewModel, null));
    }

    /**
     * Stores the totals for onApply and, while a view exists, writes the formatted total into the
     * checkout button label.
     */
    public final void updateTotal(double total, double discount) {
        this.totalPrice = total;
        this.discount = discount;
        CartBinding bind = this.binding;
        if (bind != null) {
            Button button = bind.checkoutButton;
            button.setText(this.getString(2132017260, PriceFormats.decimal.format(total)));
            boolean enabled = total > 0.0;
            // The button is only re-evaluated when its state disagrees with total > 0; it is then
            // enabled only for a positive total with checkoutAllowed set.
            if (button.isEnabled() != enabled) {
                // For example, a disabled button with a total of 300 becomes enabled only if
                // checkoutAllowed is true, while an enabled button with a total of 0 is disabled.
                button.setEnabled(enabled && this.getViewModel().checkoutAllowed);
            }
        }
    }

    /**
     * Adjusts the TotalRow at position 0 by one unit price of product and refreshes that row and
     * the checkout button; it does nothing when product is null, the list is empty, row 0 is not a
     * TotalRow, or the price is null or zero.
     */
    public final void updateItemPrice(CartAdapter adapter, boolean decrease, Product product, boolean removed) {
        if (product != null && adapter.items.size() != 0) {

            CartRow row = (CartRow) CollectionsKt.getOrNull(adapter.items, 0);
            TotalRow totalRow = row instanceof TotalRow ? (TotalRow) row : null;

            if (totalRow != null) {
                Float price = product.getPrice();
                float value = price != null ? price : 0.0F;
                if (value != 0.0F) {
                    double current = totalRow.total;

                    // Decreases subtract the price from the total, and from the discount when the
                    // product has one; the row count drops only when removed is set. For example,
                    // total 500, discount 200 and a discounted item priced 120 give 380 and 80.
                    if (decrease) {
                        double amount = value;
                        totalRow.total = current - amount;

                        if (removed) {
                            totalRow.count--;
                        }

                        if (product.hasDiscount()) {
                            totalRow.discount -= amount;
                        }
                    } else {
                        // Increases add the price to the total and, for discounted products, to
                        // the discount, but leave the row count unchanged.
                        double amount = value;
                        totalRow.total = current + amount;

                        if (product.hasDiscount()) {
                            totalRow.discount += amount;
                        }
                    }

                    // Row 0 is redrawn in place and the checkout button follows the new total.
                    adapter.notifyItemChanged(0);
                    this.updateTotal(totalRow.total, totalRow.discount);
                }
            }
        }
    }

    /**
     * Opens the product's info screen only while the current back-stack entry is destination
     * 2131362532, the one ClickHandler navigates to for the cart; once another screen is on top
     * the tap is ignored, so quick repeat taps navigate once. Rows without an item or product are
     * skipped.
     */
    @Override
    public final void onItemInfo(int position, int count) {
        NavController controller = NavHostFragment.findNavController(this);
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        if (entry != null && entry.getDestination().getId() == 2131362532) {
            CartBinding bind = this.binding;
            RecyclerView.Adapter adapter = bind != null ? bind.recyclerView.getAdapter() : null;
            CartAdapter cartAdapter = adapter instanceof CartAdapter ? (CartAdapter) adapter : null;

            if (cartAdapter != null) {
                CartItem item = findCartItem(cartAdapter, position);
                if (item != null) {
                    Product product = item.getProduct();
                    if (product != null) {
                        controller.navigate(new CartInfoDirections(product));
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation first; only the positive button, through ClearCartListener, acts, and
     * a fragment without an activity shows nothing.
     */
    @Override
    public final void onClearCart() {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 2132082693);
        builder.setMessage(this.getString(2132017285));
        builder.setPositiveButton(this.getString(2132017347), new ClearCartListener(this));
        builder.setNegativeButton(this.getString(2132017256), null);

        try {
            builder.show();
        } catch (Throwable e) {
            // ignored
        }
    }

    // Shows the list when the adapter has rows, the empty placeholder otherwise.
    @Override
    public final void updateEmptyState() {
        // Visibilities use View.GONE (8) and View.VISIBLE (0), and each view is set only when its
        // state differs. A missing adapter counts as empty, so the placeholder shows until an
        // adapter with rows is attached.
        CartBinding bind = this.binding;
        if (bind != null) {
            RecyclerView recycler = bind.recyclerView;
            ImageView emptyIcon = bind.emptyIcon;
            View emptyText = bind.emptyText;
            View contentLayout = bind.contentLayout;
            RecyclerView.Adapter adapter = recycler.getAdapter();
            if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
                if (emptyIcon.getVisibility() != 8) {
                    emptyIcon.setVisibility(8);
                }
                if (emptyText.getVisibility() != 8) {
                    emptyText.setVisibility(8);
                }
                if (contentLayout.getVisibility() != 0) {
                    contentLayout.setVisibility(0);
                }
                if (recycler.getVisibility() != 0) {
                    recycler.setVisibility(0);
                    return;
                }
            } else {
                if (emptyText.getVisibility() != 0) {
                    emptyText.setVisibility(0);
                }
                if (emptyIcon.getVisibility() != 0) {
                    emptyIcon.setVisibility(0);
                }
                if (recycler.getVisibility() != 8) {
                    recycler.setVisibility(8);
                }
                if (contentLayout.getVisibility() != 8) {
                    contentLayout.setVisibility(8);
                }
            }
        }
    }

    /**
     * Routes checkout by the session's auth state: 0 and 2 record a cart_checkout event and
     * navigate to different destinations, 1 hands the cart contents to the next screen as
     * OrderData, and any other state does nothing. Each branch first checks that destination
     * 2131362532 is still current, which blocks double navigation.
     */
    public final void onApply() {
        switch (getViewModel().session.getAuthState()) {
            case 0: {
                NavController controller = NavHostFragment.findNavController(this);
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                if (entry != null && entry.getDestination().getId() == 2131362532) {
                    AnalyticsHelper.track(getViewModel().session, controller, "cart_checkout");
                    controller.navigate(2131361877, BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0)), null);
                }
                break;
            }
            case 1: {
                NavController controller = NavHostFragment.findNavController(this);
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                if (entry != null && entry.getDestination().getId() == 2131362532) {
                    CartBinding bind = this.binding;
                    RecyclerView.Adapter adapter = bind != null ? bind.recyclerView.getAdapter() : null;
                    CartAdapter cartAdapter = adapter instanceof CartAdapter ? (CartAdapter) adapter : null;

                    if (cartAdapter != null) {
                        // The totals come from the last updateTotal call, narrowed from double to
                        // float for OrderData.
                        float total = (float) this.totalPrice;
                        float discountTotal = (float) this.discount;
                        int size = cartAdapter.items.size();
                        ArrayList list = new ArrayList<>(size);
                        // Only CartItemRow entries become order items; rows [TotalRow, item A,
                        // item B, SuggestRow] give the list [A, B]. The capacity counts every row,
                        // so it may exceed the final size.
                        for (CartRow row : cartAdapter.items) {
                            if (row instanceof CartItemRow) {
                                list.add(((CartItemRow) row).item);
                            }
                        }
                        long checkoutId = getViewModel().checkoutId;
                        OrderData data = new OrderData(total, discountTotal, list, checkoutId);
                        Bundle bundle = new Bundle();
                        // The order goes under the key data as a Parcelable if OrderData
                        // implements it, else as a Serializable; a type that is neither is
                        // reported through UnsupportedOperations.raise and no navigation happens.
                        if (Parcelable.class.isAssignableFrom(OrderData.class)) {
                            bundle.putParcelable("data", data);
                        } else {
                            if (!Serializable.class.isAssignableFrom(OrderData.class)) {
                                UnsupportedOperations.raise(OrderData.class.getName()
                                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                return;
                            }
                            bundle.putSerializable("data", (Serializable) (Object) data);
                        }
                        controller.navigate(2131361878, bundle, null);
                    }
                }
                break;
            }
            case 2: {
                NavController controller = NavHostFragment.findNavController(this);
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                if (entry != null && entry.getDestination().getId() == 2131362532) {
                    AnalyticsHelper.track(getViewModel().session, controller, "cart_checkout");
                    // State 2 passes the session phone and fixed extras: sendSMSInterval 0,
                    // restore true, a null captchaId and the type from
                    // RequestCodeConfig.current().
                    String phone = getViewModel().session.getPhone();
                    int requestCodeType = RequestCodeConfig.current().type;
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putInt("sendSMSInterval", 0);
                    bundle.putBoolean("restore", true);
                    bundle.putInt("requestCodeType", requestCodeType);
                    bundle.putString("captchaId", null);

                    controller.navigate(2131361876, bundle, null);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Fetches CartViewModel from this fragment's own store, inflates the layout and binds each
     * required child view in turn; the root is returned only when all of them exist.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        ViewModelStore store = this.getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
        KClass kClass = Reflection.getOrCreateKotlinClass(CartViewModel.class);
        String cn = kClass.getQualifiedName();
        if (cn != null) {
            // The key repeats the prefix ViewModelProvider uses for its class-only get, so a
            // lookup of CartViewModel by class in this store returns the same instance.
            this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(cn), CartViewModel.class);
            View layout = inflater.inflate(2131558493, group, false);
            // id always holds the ID being looked up, so when a lookup fails the error below names
            // the first missing view.
            int id = 2131361958;
            Button checkoutBtn = (Button) ViewBindings.findChildViewById(layout, 2131361958);
            if (checkoutBtn != null) {
                id = 2131362003;
                FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(layout, 2131362003);
                if (contentLayout != null) {
                    id = 2131362032;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(layout, 2131362032);
                    if (recycler != null) {
                        id = 2131362175;
                        ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(layout, 2131362175);
                        if (emptyIcon != null) {
                            id = 2131362176;
                            TextView emptyText = (TextView) ViewBindings.findChildViewById(layout, 2131362176);
                            if (emptyText != null) {
                                id = 2131362689;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(layout, 2131362689);
                                if (progressBar != null) {
                                    id = 2131362916;
                                    View toolbarView = ViewBindings.findChildViewById(layout, 2131362916);
                                    if (toolbarView != null) {
                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                        ConstraintLayout root = (ConstraintLayout) layout;
                                        this.binding = new CartBinding(root, checkoutBtn, contentLayout, recycler, emptyIcon, emptyText, progressBar, toolbarBinding);
                                        // Reading args here requires an arguments bundle; without
                                        // one the args lazy fails.
                                        this.getViewModel().origin = ((RepeatOrderFragmentArgs) this.args.getValue()).origin;
                                        ((MaterialToolbar) toolbarBinding.toolbar).setTitle(2132018012);

                                        checkoutBtn.setOnClickListener(new CheckoutClickListener(this));
                                        recycler.getContext();
                                        // Orientation 1 is vertical and the layout is not
                                        // reversed; the item animator is removed so diff updates
                                        // show without animation.
                                        recycler.setLayoutManager(new LinearLayoutManager(null, 1, false));
                                        recycler.setItemAnimator(null);

                                        // No adapter is attached here; every method that takes the
                                        // adapter from the binding checks for a CartAdapter and
                                        // otherwise does nothing.
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            NullCheckReporter.report("Missing required view with ID: ".concat(layout.getResources().getResourceName(id)));
            return null;
        }
        // A null qualified name means a local or anonymous class, which cannot be keyed, so
        // creation fails.
        ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Empties and notifies the adapter, clears its recycled view pool and detaches it before the
     * base teardown; binding is nulled last so later callbacks find no view and return early.
     */
    @Override
    public final void onDestroyView() {
        CartBinding bind = this.binding;

        if (bind != null) {
            RecyclerView recycler = bind.recyclerView;
            RecyclerView.Adapter adapter = recycler.getAdapter();
            CartAdapter cartAdapter = adapter instanceof CartAdapter ? (CartAdapter) adapter : null;

            if (cartAdapter != null) {
                if (cartAdapter.items.size() != 0) {
                    cartAdapter.items.clear();
                    cartAdapter.notifyDataSetChanged();
                }

                RecyclerView.RecycledViewPool pool = cartAdapter.recycler;
                if (pool != null) {
                    pool.clear();
                }
                recycler.setAdapter(null);
            }
        }

        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Shows the progress bar, then starts loading the cart as LiveData and wires fragment-result
     * and counter observers, the LiveData ones tied to the view lifecycle so they stop with the
     * view.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CartBinding bind = this.binding;
        if (bind != null) {
            bind.progressBar.setVisibility(0);
        }

        CartViewModel model = this.getViewModel();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The liveData builder runs LoadCartCoroutine on the IO dispatcher and keeps it alive for
        // 5000 ms after the last observer goes inactive, so a brief stop does not restart the
        // load; results reach CartStateCallback.
        LiveData cartData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new LoadCartCoroutine(model, null));
        LifecycleOwner owner = this.getViewLifecycleOwner();
        CartStateCallback callback = new CartStateCallback(this, 0);
        cartData.observe(owner, new ConsumerDelegate(callback));

        // Results posted under the user_id key are handled by UserIdCallback.
        FragmentKt.setFragmentResultListener(this, "user_id", new UserIdCallback(this));

        LiveData counterData = ((CountersViewModel) this.viewModelStateEntry.getValue()).counter;
        LifecycleOwner counterOwner = this.getViewLifecycleOwner();
        // A bound reference to onChangeCounter on this fragment; its name and signature are what
        // FunctionReference compares for equality, which ConsumerDelegate's equality then relies
        // on.
        CounterObserver counter = new CounterObserver(1, this, CartFragment.class, "onChangeCounter",
                "onChangeCounter(Lru/albevio/rolly/ui/activities/main/Counter;)V", 0);

        counterData.observe(counterOwner, new ConsumerDelegate(counter));
    }

    /**
     * Adds the suggestion at position from the first SuggestRow: a product already in the cart
     * gets one more unit locally, otherwise SuggestAddCoroutine adds it in the background and
     * SuggestAddCallback handles the result. A missing SuggestRow or an out-of-range position does
     * nothing.
     */
    @Override
    public final void onSuggestionAdd(int position) {
        CartBinding bind = this.binding;
        CartItemRow itemRow = null;
        RecyclerView.Adapter adapter = bind != null ? bind.recyclerView.getAdapter() : null;
        CartAdapter cartAdapter = adapter instanceof CartAdapter ? (CartAdapter) adapter : null;

        if (cartAdapter != null) {
            Iterator<CartRow> rows = cartAdapter.items.iterator();
            Object found;
            do {
                if (!rows.hasNext()) {
                    found = null;
                    break;
                }
                found = rows.next();
            } while (!((CartRow) found instanceof SuggestRow));

            SuggestRow suggestRow = found instanceof SuggestRow ? (SuggestRow) found : null;

            List<Suggest> suggests;
            Suggest suggest;
            if (suggestRow != null && (suggests = suggestRow.suggests) != null) {
                suggest = (Suggest) CollectionsKt.getOrNull(suggests, position);
            } else {
                suggest = null;
            }
            if (suggest == null) {
                return;
            }

            long productId = suggest.getId();
            Iterator<CartRow> itemRows = cartAdapter.items.iterator();

            // index counts every row, not just item rows, so it can index cartAdapter.items
            // directly; it ends at -1 when no CartItemRow has the suggestion's product id.
            int index = 0;
            while (true) {
                if (!itemRows.hasNext()) {
                    index = -1;
                    break;
                }
                CartRow row = itemRows.next();
                if (row instanceof CartItemRow && ((CartItemRow) row).item.getProductId() == productId) {
                    break;
                }
                index++;
            }

            Integer existing = index >= 0 ? (Integer) index : null;

            if (existing != null) {
                CartRow row = (CartRow) CollectionsKt.getOrNull(cartAdapter.items, existing);
                if (row != null && row instanceof CartItemRow) {
                    itemRow = (CartItemRow) row;
                }
                if (itemRow != null) {
                    CartItem item = itemRow.item;
                    // For rows [TotalRow, item with product 7 and count 2, SuggestRow] and a
                    // suggestion with id 7, index is 1 and the count becomes 3;
                    // notifyDataSetChanged then redraws every row, since changeQuantity only
                    // refreshed row 0.
                    this.changeQuantity(false, item, item.getCount() + 1, cartAdapter);
                    cartAdapter.notifyDataSetChanged();
                }
                return;
            }

            CartViewModel model = this.getViewModel();
            CountersViewModel mainViewModel = (CountersViewModel) this.viewModelStateEntry.getValue();
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // Same 5000 ms liveData pattern as the cart load, observed with the view lifecycle
            // owner.
            LiveData addData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new SuggestAddCoroutine(model, suggest, mainViewModel, null));
            LifecycleOwner owner = this.getViewLifecycleOwner();
            SuggestAddCallback callback = new SuggestAddCallback(this);
            addData.observe(owner, new ConsumerDelegate(callback));
        }
    }

    /**
     * Passes the new count to changeQuantity with the decrease flag cleared, so one unit price is
     * added to the totals and the delta sent is +1.
     */
    @Override
    public final void onItemDecrease(int position, int count) {
        CartBinding bind = this.binding;
        RecyclerView.Adapter adapter = bind != null ? bind.recyclerView.getAdapter() : null;
        CartAdapter cartAdapter = adapter instanceof CartAdapter ? (CartAdapter) adapter : null;

        if (cartAdapter != null) {
            CartItem item = findCartItem(cartAdapter, position);
            if (item != null) {
                this.changeQuantity(false, item, count, cartAdapter);
            }
        }
    }
}
