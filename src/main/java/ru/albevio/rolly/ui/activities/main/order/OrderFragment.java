/*
 * Shows one order as a RecyclerView list of rows and reacts to taps on those rows. onCreateView
 * must run first: it obtains the fragment-scoped OrderViewModel, binds the layout while checking
 * each required child view, and titles the toolbar by whether the screen was opened from the
 * wheel. onViewCreated then reads the order from the navigation arguments and builds the rows in
 * order: optional wheel rows, a payment or status row, one row per product, and a total row. It
 * also installs the adapter with this fragment as its click listener. The binding field lives only
 * between onCreateView and onDestroyView, and the click handler checks it before use.
 */
package ru.albevio.rolly.ui.activities.main.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.RequestManager;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Dispatchers;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.data.PaymentType;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.data.WheelStatus;

import unnamed.ActionLoadTask;
import unnamed.ActionResultHandler;
import unnamed.AdaptersFragment;
import unnamed.BindingErrors;
import unnamed.DefaultHeaders;
import unnamed.ErrorHelper;
import unnamed.FragmentCallback;
import unnamed.FragmentOrderBinding;
import unnamed.FragmentRunnable;
import unnamed.LinkHandler;
import unnamed.ListItem;
import unnamed.ModelErrors;
import unnamed.NavigationClickListener;
import unnamed.OnItemClickListener;
import unnamed.OrderChecks;
import unnamed.OrderFragmentArgs;
import unnamed.OrderItemsAdapter;
import unnamed.OrderLogic;
import unnamed.OrderPaymentItem;
import unnamed.OrderStatusItem;
import unnamed.OrderTotalItem;
import unnamed.OrderViewModel;
import unnamed.PercentLayoutRunnable;
import unnamed.ProductDirection;
import unnamed.ProductItem;
import unnamed.ProductLoadTask;
import unnamed.ToolbarBinding;
import unnamed.WheelInfoItem;
import unnamed.WheelStatusItem;

/**
 * Детальняа инфа по заказу
 */
public final class OrderFragment extends AdaptersFragment implements OnItemClickListener {
    /**
     * Arguments are read lazily from the fragment's Bundle; when the Bundle is null, the lambda
     * reports through ErrorHelper.illegalState and returns null.
     */
    public final NavArgsLazy<OrderFragmentArgs> args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OrderFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Fragment fragment = OrderFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            ErrorHelper.illegalState(fragment, "Fragment ", " has null arguments");
            return null;
        }
    });
    /**
     * Assigned in onCreateView from this fragment's own ViewModelStore, so it outlives view
     * recreation; its percentShown flag relies on that.
     */
    public OrderViewModel viewModel;

    /**
     * Both are passed unchanged to OrderItemsAdapter in onViewCreated.
     */
    public Drawable iconPlaceHolder;
    public RequestManager glideRequest;

    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    public FragmentOrderBinding binding;

    public final OrderFragmentArgs getArgs() {
        return args.getValue();
    }

    /**
     * Открываем экран с товаром, если текущий экран — детали заказа
     *
     * @param product товар
     */
    public final void showWheelResult(Product product) {
        // Navigation happens only while the order screen is the current destination, so a late or
        // repeated call made after leaving it does nothing.
        NavController navController = NavHostFragment.findNavController(this);
        NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
        if (currentEntry == null || currentEntry.getDestination().getId() != R.id.navigation_order) {
            return;
        }
        navController.navigate(new ProductDirection(product));
    }

    @Override
    public final void openLink() {
        String url = getString(R.string.delivery);
        // LinkHandler gets the first chance; only when it returns false is the URL opened through
        // a generic ACTION_VIEW intent, and an empty URL is skipped.
        if (url != null && url.length() > 0 && !LinkHandler.handle(url, getActivity())) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Any failure to start the activity, such as no app handling the link, is swallowed so
            // the tap has no effect.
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
    public final void onRetry() {

    }

    @Override
    public final void onItemSelected(int itemPosition) {

    }

    @Override
    public final void onItemClick(int position, int action) {
        // After onDestroyView the binding is null and late clicks are ignored.
        if (binding == null) return;
        OrderItemsAdapter adapter = binding.recyclerView.getAdapter() instanceof OrderItemsAdapter ? (OrderItemsAdapter) binding.recyclerView.getAdapter() : null;
        if (adapter == null) return;
        // Action 6 does not use the position. It runs ActionLoadTask in the view model scope's
        // context, and the liveData builder cancels the block 5000 ms after its last observer goes
        // away.
        if (action == 6) {
            OrderViewModel viewModel = this.viewModel;
            final LiveData result = CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext(), 5000L, new ActionLoadTask(viewModel, null));

            // Bound to the view lifecycle owner, so the handler stops receiving results once the
            // view is destroyed.
            result.observe(getViewLifecycleOwner(), new FunctionObserver(new ActionResultHandler(this)));
            return;
        }
        // Only product rows react to clicks; status, payment and total rows fall through the null
        // check.
        ListItem item = adapter.items.get(position);
        ProductItem itemProduct = item instanceof ProductItem ? (ProductItem) item : null;
        if (itemProduct == null) return;

        Product product = itemProduct.product;
        if (product != null) {
            Float amount = product.getPrice();
            // A null price counts as 0f. A positive price opens the product screen directly;
            // otherwise the product is loaded by id first. For example, a price of null or 0 takes
            // the loading branch.
            if ((amount != null ? amount : 0f) > 0f) {
                showWheelResult(product);
            } else {
                OrderViewModel viewModel = this.viewModel;
                final long productId = product.getId();

                // Unlike the action branch, this load runs on the IO dispatcher, and its result
                // goes to FragmentCallback with mode 1.
                LiveData result = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new ProductLoadTask(productId, viewModel, null));

                result.observe(getViewLifecycleOwner(), new FunctionObserver(new FragmentCallback(this, 1)));
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        {
            // The key matches the one ViewModelProvider.get(Class) builds itself, so this call and
            // a plain get share one instance.
            ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
            KClass modelClass = Reflection.getOrCreateKotlinClass(OrderViewModel.class);
            String modelName = modelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name and so cannot form a key.
            if (modelName == null) {
                ModelErrors.fail("Local and anonymous classes can not be ViewModels");
                return null;
            }
            viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName), OrderViewModel.class);
        }

        // The view is not attached here; the container attaches the returned root.
        View root = inflater.inflate(2131558505, container, false);
        // id последнего проверяемого view, для сообщения об ошибке
        int missingId = 2131361999;
        TextView percentView = (TextView) ViewBindings.findChildViewById(root, 2131361999);
        if (percentView != null) {
            missingId = 2131362004;
            ConstraintLayout percentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362004);
            if (percentLayout != null) {
                missingId = 2131362321;
                // This view and the one checked at 2131362908 must exist but are not kept in the
                // binding.
                if ((ImageView) ViewBindings.findChildViewById(root, 2131362321) != null) {
                    missingId = 2131362596;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, 2131362596);
                    if (list != null) {
                        missingId = 2131362908;
                        if ((TextView) ViewBindings.findChildViewById(root, 2131362908) != null) {
                            missingId = 2131362916;
                            View toolbarView = ViewBindings.findChildViewById(root, 2131362916);
                            if (toolbarView != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                LinearLayout rootLayout = (LinearLayout) root;
                                binding = new FragmentOrderBinding(rootLayout, percentView, percentLayout, list, toolbarBinding);

                                MaterialToolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;
                                if (getArgs().fromWheel) {
                                    toolbar.setTitle(R.string.toolbar_order_wheel);
                                    // The percentage is cut to an int for display, so 12.7 shows
                                    // as "12".
                                    float percent = OrderLogic.getPercent(getArgs().order);

                                    if (percent > 0f) {
                                        percentLayout.setVisibility(View.VISIBLE);
                                        percentView.setText(String.valueOf((int) percent));
                                        OrderViewModel viewModel = this.viewModel;
                                        // The flag lives on the view model, so the delayed
                                        // PercentLayoutRunnable is posted once, not on every view
                                        // recreation.
                                        if (!viewModel.percentShown) {
                                            viewModel.percentShown = true;
                                            percentLayout.postDelayed(new PercentLayoutRunnable(this), 100);
                                        }
                                    }

                                    // The result is posted to the parent FragmentManager under the
                                    // "wheel_status_changed" key, and it is sent again each time
                                    // the view is created on the wheel path.
                                    final Bundle result = BundleKt.bundleOf(new Pair<>("wheel_status_changed", Boolean.TRUE));
                                    getParentFragmentManager().setFragmentResult("wheel_status_changed", result);
                                } else {
                                    toolbar.setTitle(getString(R.string.toolbar_order_details, String.valueOf(OrderLogic.getNumber(getArgs().order))));
                                }
                                toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
                                toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above fails; the message names the resource of the last id
        // tried.
        BindingErrors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old views be released while the fragment itself stays on
        // the back stack.
        binding = null;
    }

    @Override
    public final void onViewCreated(final @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (binding == null) return;
        RecyclerView mList = binding.recyclerView;
        Order order = getArgs().order;
        // The order is kept for the jobs of the view model, such as the repeat check.
        this.viewModel.order = order;
        List<Product> products = order.getProducts();
        // Room for every product row plus two more.
        List<ListItem> data = new ArrayList<>(products == null ? 2 : products.size() + 2);
        int id = OrderLogic.getNumber(order);
        Context context = mList.getContext();

        // A null total becomes 0.0, and a null delivery price falls back to that product total.
        double priceProduct = order.getTotalPrice() == null ? 0.0 : order.getTotalPrice();
        double priceDelivery = order.getDeliveryPrice() == null ? priceProduct : order.getDeliveryPrice();

        boolean isWheel = getArgs().fromWheel;
        if (isWheel) {
            // The wheel status row is added only when cached headers hold "User-Authorization" and
            // the arguments carry a wheelStatus.
            Object token = DefaultHeaders.cachedHeaders.get("User-Authorization");
            if (token != null) {
                WheelStatus wheel = getArgs().wheelStatus;
                if (wheel != null) {
                    WheelStatusItem statusWheel = new WheelStatusItem();
                    statusWheel.status = wheel;
                    data.add(statusWheel);
                }
            }

            WheelInfoItem info = new WheelInfoItem();
            info.number = id;
            data.add(info);

            // 259,200 × 1000 = 259,200,000 ms, that is 72 hours; it is compared with the time
            // elapsed since the long stored in the repository.
            long timeFewDays = 259_200L * 1000;
            long timeWheel = System.currentTimeMillis() - this.viewModel.repository.getStoredLong();

            boolean isArchive = timeWheel > timeFewDays;
            if (isArchive) {
                // Posting defers FragmentRunnable until after the list is attached and the current
                // UI work has finished.
                mList.post(new FragmentRunnable(0, this));

            }
        }


        boolean isSuccess = OrderChecks.isSuccessful(order);
        Date createAt = order.getCreatedDate() == null ? new Date() : order.getCreatedDate();

        String phone = order.getComment() == null ? "" : order.getComment();
        // The wheel path and successful orders get the payment row; all other orders get the
        // plainer status row.
        if (isWheel || isSuccess) {
            // The value from getQuantity serves as a payment type id. The first repository payment
            // type with an equal id supplies the name, which stays null if the value is null or
            // nothing matches.
            Integer paymentType = order.getQuantity();

            String paymentTypeName = null;
            if (paymentType != null) {
                List<PaymentType> paymentTypes = this.viewModel.repository.getPaymentTypes();
                PaymentType paymentTypeFind = null;
                for (PaymentType pt : paymentTypes) {
                    if (pt.getId() == paymentType) {
                        paymentTypeFind = pt;
                        break;
                    }
                }
                if (paymentTypeFind != null) {
                    paymentTypeName = paymentTypeFind.getName();
                }
            }

            // A null rating id is passed as 401.
            data.add(new OrderPaymentItem(id, createAt, order.getRatingId() == null ? 401 : order.getRatingId(), phone, paymentType, paymentTypeName, order.getInternalNote()));
        } else {
            data.add(new OrderStatusItem(id, createAt, order.getRatingId() == null ? 401 : order.getRatingId(), phone));
        }

        {
            // Product prices are summed only when the order total was zero or null, with null
            // prices counted as 0. For example, a null total with products priced 100 and 50 gives
            // 150; a non-zero total is kept as is.
            boolean showCost = priceProduct == 0.0;
            if (products != null) {
                for (Product product : products) {
                    if (showCost) {
                        Float price = product.getPrice();
                        priceProduct += price != null ? price : 0.0;
                    }
                    data.add(new ProductItem(product));
                }
            }
        }

        // The total row always comes last, with a product count of 0 when the order has no product
        // list.
        data.add(new OrderTotalItem(priceProduct, priceDelivery, order.getDiscountPrice(), (products != null ? products.size() : 0), context.getColor(R.color.design_default_color_surface)));
        boolean isClickedItem = true;
        // This fragment is the adapter's click listener, which routes taps into onItemClick.
        mList.setAdapter(new OrderItemsAdapter(context, glideRequest, iconPlaceHolder, data, isClickedItem, this, true, null, null, false));

        if (isWheel) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                OnBackPressedDispatcher activity = fragmentActivity.getOnBackPressedDispatcher();
                if (activity != null) {
                    // The callback is tied to the view lifecycle, so it is dropped with the view.
                    // It removes itself before popping, so the next back press takes the normal
                    // path.
                    activity.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                        @Override
                        public final void handleOnBackPressed() {
                            remove();
                            NavController navController = NavHostFragment.findNavController(OrderFragment.this);
                            navController.popBackStack();
                        }
                    });
                }
            }
        }
    }
}
