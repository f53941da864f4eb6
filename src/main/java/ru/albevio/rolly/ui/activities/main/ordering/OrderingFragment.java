/*
 * Runs the checkout screen as one RecyclerView of ListItem rows: delivery tabs, addresses or pick
 * points, partners, payment types, comment, promo/bonus status, delivery time counter and a cost
 * summary. onViewCreated builds these rows, and later steps change the OrderingAdapter's shared
 * items list in place. Row actions come back through the OrderingActions callbacks, which update
 * fields such as address, paymentTypeId, partner and deliveryTime. Many of them start a coroutine
 * through Launcher.liveData, and a callback object observes its result on the view lifecycle.
 * Payment-data results return through onResultBonuses, which recomputes the summary, free products
 * and confirm button. onPause saves the choices into the view model, and saveItems keeps the rows
 * across navigation so the next view reuses them.
 */
package ru.albevio.rolly.ui.activities.main.ordering;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.time.LocalTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.data.BonusesInfo;
import ru.albevio.rolly.data.CartItem;
import ru.albevio.rolly.data.City;
import ru.albevio.rolly.data.GeoRestaurantDeliveryInfoResponse;
import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.data.OrderData;
import ru.albevio.rolly.data.Partner;
import ru.albevio.rolly.data.PaymentType;
import ru.albevio.rolly.data.PickPoint;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.data.Response;

import unnamed.Unreachable;
import unnamed.NullCheckReporter;
import unnamed.AddressComparator;
import unnamed.AddressItem;
import unnamed.AddressResultCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.Result;
import unnamed.AppStateContract;
import unnamed.ApplyCommentCallback;
import unnamed.ArgumentErrors;
import unnamed.BackClickListener;
import androidx.navigation.NavBackStackEntry;
import unnamed.BaseFragment;
import unnamed.PaymentData;
import unnamed.ButtonClickListener;
import kotlin.reflect.KClass;
import unnamed.ClearOrderCallback;
import unnamed.ClearOrderCoroutine;
import unnamed.ClipboardUtils;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionsUtil;
import unnamed.ConfirmOrderCallback;
import unnamed.ConfirmOrderCoroutine;
import kotlinx.coroutines.BuildersKt;
import unnamed.CounterCallback;
import unnamed.CounterItem;
import unnamed.CountersViewModel;
import unnamed.CreateOrderCoroutine;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DeliveryInfoCacheEntry;
import unnamed.DeliveryInfoCallback;
import unnamed.DeliveryItem;
import unnamed.DeliveryStatus;
import unnamed.DeliveryTimeCallback;
import unnamed.DeliveryType;
import unnamed.DialogHelper;
import unnamed.DimenUtils;
import unnamed.Dispatchers;
import unnamed.DividerItem;
import unnamed.EditCommentNegativeListener;
import unnamed.EditCommentPositiveListener;
import unnamed.EditItemConfirmListener;
import unnamed.EmptyLists;
import unnamed.ErrorDialogListener;
import unnamed.ErrorDismissListener;
import unnamed.ErrorReporter;
import unnamed.ExpandState;
import unnamed.FillAddressCoroutine;
import unnamed.FillItemsCallback;
import unnamed.FlatBufferHelper;
import androidx.fragment.app.FragmentKt;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.RequestManager;
import unnamed.HeaderItem;
import unnamed.HideKeyboardDialogListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemsCallback;
import unnamed.KeyboardUtils;
import kotlin.jvm.internal.Lambda;
import unnamed.Launcher;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListItem;
import unnamed.ListUtils;
import unnamed.LoadBasketCoroutine;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.NoteItem;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.ObserverAdapter;
import unnamed.OrderConfirmRequestCallback;
import unnamed.OrderPayResultCallback;
import unnamed.OrderResultEvent;
import unnamed.OrderSummaryItem;
import unnamed.OrderingActions;
import unnamed.OrderingAdapter;
import unnamed.OrderingArgs;
import unnamed.OrderingBinding;
import unnamed.OrderingClickListener;
import unnamed.OrderingViewModel;
import kotlin.Pair;
import unnamed.PasteListener;
import unnamed.PaymentDataCoroutine;
import unnamed.PriceFormat;
import unnamed.ProductDirections;
import unnamed.ProductFetchCallback;
import unnamed.ProductFetchCoroutine;
import unnamed.ProductItem;
import unnamed.PromoHeaderItem;
import unnamed.PromoItem;
import kotlin.jvm.internal.Reflection;
import unnamed.RemoveAddressesCallback;
import unnamed.SaveStateCoroutine;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.SelectionItem;
import unnamed.StatusItem;
import unnamed.StringUtils;
import unnamed.SubmitOrderCallback;
import unnamed.SwitchItem;
import unnamed.TabsItem;
import unnamed.TextFieldUtils;
import unnamed.TextItem;
import unnamed.TimeParser;
import unnamed.TimePickCallback;
import unnamed.ToggleItem;
import unnamed.ToggleStateItem;
import unnamed.ToolbarBinding;
import unnamed.UserIdCallback;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;

/**
 * Implements OrderingActions so the adapter's rows can call back into it. The fields below are the
 * working state of the checkout; submitOrder reads them when sending the order, and onPause reads
 * them when saving state.
 */
public final class OrderingFragment extends BaseFragment implements OrderingActions {
    /**
     * Scoped to this fragment's own ViewModelStore and assigned in onCreateView; onViewCreated,
     * the click handlers and the result handlers all rely on it being set by then.
     */
    public OrderingViewModel viewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView. A callback that arrives after the view is
     * gone finds null and returns without touching any view, which is why almost every method
     * starts by checking it.
     */
    public OrderingBinding binding;
    /**
     * Id of the payment type whose name is "Cash", filled in by buildPaymentItems. It is compared
     * with the chosen payment id to decide whether a NoteItem row is shown and whether submitOrder
     * sends a cash note.
     */
    public Integer cashPaymentTypeId;
    public Partner partner;
    /**
     * Delivery cost for the selected address. selectAddress resets it to null; it is copied into
     * the summary rows and sent with the order only for DeliveryType.Delivery.
     */
    public Double deliveryPrice;
    public boolean hasDeliveryDiscount;
    /**
     * When true and the type is Delivery, the confirm button stays disabled whatever
     * confirmEnabled says; selectAddress clears it for each new address.
     */
    public boolean deliveryUnavailable;
    /**
     * Delivery info for the current address. Its restaurantId is submitOrder's fallback when no
     * DeliveryItem row carries one, and its info is copied into the summary rows.
     */
    public DeliveryInfoCacheEntry deliveryInfo;
    /**
     * Holds the adapter's live list from saveItems until the next onViewCreated, which takes it
     * once and sets this field back to null.
     */
    public ArrayList<ListItem> savedItems;
    /**
     * Stops a second navigation to the address screen from repeated taps. It is set just before
     * navigating and cleared in onResume on this destination or when navigate throws.
     */
    public boolean navigating;
    public RequestManager glideRequest;
    /**
     * Resolves OrderingArgs from the fragment arguments on first use. When the fragment has no
     * arguments, ErrorReporter is told and the producer returns null.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OrderingArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Fragment fragment = OrderingFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            ErrorReporter.report(fragment, "Fragment ", " has null arguments");
            return null;
        }
    });
    /**
     * Lazy view model bound to the host activity's store, factory and extras, so every fragment of
     * the same activity shares one instance. finishOrder relies on this to hand the order result
     * to the screen below.
     */
    public final ViewModelLazy countersViewModel;
    /**
     * Delivery time choice. It starts at 1, is replaced by the state's saved index when a fresh
     * list is built, and is rewritten by setDeliveryType.
     */
    public int deliveryTime;
    /**
     * One input to the confirm button rule; setConfirmEnabled changes it and updateConfirmButton
     * reads it.
     */
    public boolean confirmEnabled;
    /**
     * Remembers whether the address list under the AddressItem is open. Rebuilding the address
     * section reads it, so switching delivery types keeps the same shape.
     */
    public final ExpandState addressesExpandState;
    /**
     * Chooses how onConfirmClicked continues: 1 shows an in-place summary dialog, 2 navigates with
     * a bundle, and any other value submits at once.
     */
    public final int confirmMode;
    /**
     * Selected payment type id. It is null until onViewCreated loads it from state or the user
     * picks one, and buildPaymentItems replaces it when it matches no enabled type.
     */
    public Integer paymentTypeId;
    /**
     * Display title of the chosen payment type: its title, or its name when the title is null.
     * Shown in the mode 1 dialog and passed as paymentName in mode 2.
     */
    public String paymentName;
    /**
     * Selected delivery address. buildAddressItems fills it when it is empty, and a Delivery order
     * can't be confirmed while it is null.
     */
    public Address address;
    /**
     * Loaded from state in onViewCreated, then sent with the order and with the state saved on
     * pause.
     */
    public String comment;
    /**
     * One-shot flag set when a restored list is reused, so the next result that carries free
     * products shows no toast.
     */
    public boolean skipFreeItemsToast;

    /**
     * Each Lambda producer calls requireActivity, but only when countersViewModel.getValue() first
     * runs. Building the fragment needs no activity; the first use of the shared model does, since
     * requireActivity throws otherwise.
     */
    public OrderingFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CountersViewModel.class);
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return OrderingFragment.this.requireActivity().getViewModelStore();
            }
        }
        StoreProducer storeProducer = new StoreProducer();
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return OrderingFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        ExtrasProducer extrasProducer = new ExtrasProducer();
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return OrderingFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        countersViewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Defaults before any saved state: time index 1, confirm allowed, address list collapsed
        // and confirm mode 2.
        deliveryTime = 1;
        confirmEnabled = true;
        ExpandState expandState = new ExpandState();
        expandState.expanded = false;
        addressesExpandState = expandState;
        confirmMode = 2;
    }

    /**
     * Shows message on the layout and attaches one TextWatcher that clears it. The watcher is
     * stored as the EditText tag, so a second call while the tag is set replaces the message but
     * adds no second watcher. When the layout has no EditText, nothing happens.
     */
    public static void showFieldError(TextInputLayout layout, String message) {
        EditText edit = layout.getEditText();
        if (edit != null) {
            layout.setError(message);
            layout.setErrorEnabled(true);
            if (edit.getTag() == null) {
                // Clears the error as soon as the user edits the field again.
                TextWatcher clearWatcher = new TextWatcher() {
                    @Override
                    public final void afterTextChanged(Editable editable) {
                        if (editable != null) {
                            try {
                                // Length is never negative, so the first text change of any kind
                                // removes the error, detaches this watcher and frees the tag for
                                // the next call.
                                if (editable.length() >= 0) {
                                    layout.setError(null);
                                    layout.setErrorEnabled(false);
                                    edit.removeTextChangedListener(this);
                                    edit.setTag(null);
                                }
                            } catch (Throwable ignored) {}
                        }
                    }

                    @Override
                    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                    @Override
                    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
                };
                Object tag = edit.getTag();
                if (tag != null && tag instanceof TextWatcher) {
                    edit.removeTextChangedListener((TextWatcher) tag);
                }
                edit.addTextChangedListener(clearWatcher);
                // The tag marks that a watcher is attached; the watcher resets it to null once it
                // fires.
                edit.setTag(clearWatcher);
                return;
            }
        }
    }

    @Override
    public final void setItemFlag(boolean checked) {
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            RecyclerView.Adapter adapter = currentBinding.recycler.getAdapter();
            SwitchItem switchItem = null;
            OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
            if (orderingAdapter != null) {
                for (ListItem item : orderingAdapter.items) {
                    if (item instanceof SwitchItem) {
                        switchItem = (SwitchItem) item;
                        break;
                    }
                }
                if (switchItem != null) {
                    switchItem.checked = checked;
                }
                return;
            }
        }
    }

    @Override
    public final void applyDeliveryTime(int position, boolean useBonuses) {
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            RecyclerView.Adapter adapter = currentBinding.recycler.getAdapter();
            OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
            if (orderingAdapter != null) {
                orderingAdapter.updateOrderSummary(buildCostItem(getArgs().orderData.subtotal));
                StatusItem statusItem = (StatusItem) orderingAdapter.items.get(position);
                statusItem.text = null;
                statusItem.extra = null;
                statusItem.status = DeliveryStatus.None;
                orderingAdapter.notifyItemChanged(position);
                orderingAdapter.removeProducts();
                syncDeliveryTime(useBonuses, statusItem);
                // Confirm is re-enabled here; the reply handled by DeliveryTimeCallback may change
                // it again.
                setConfirmEnabled(true);
                return;
            }
        }
    }

    @Override
    public final void onDeliveryTypeChanged(int position, int value) {
        setDeliveryType(value, position);
    }

    /**
     * Keeps a reference to the adapter's own list, not a copy. Changes made to the rows before the
     * view is destroyed are therefore part of the list onViewCreated reuses.
     */
    public final void saveItems() {
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            RecyclerView.Adapter adapter = currentBinding.recycler.getAdapter();
            OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
            if (orderingAdapter != null) {
                savedItems = orderingAdapter.items;
                return;
            }
        }
    }

    /**
     * Returns one PromoItem per address followed by a trailing PromoHeaderItem, and as a side
     * effect may set address. Without a preselection, each default address is marked and stored,
     * so with several defaults the last one ends in address. With a preselection, rows are matched
     * by AddressComparator.isSame. An empty input yields only the header row.
     */
    public final ArrayList<ListItem> buildAddressItems(List<Address> addresses, Context context, Address selected) {
        ArrayList<ListItem> items = new ArrayList<>();
        if (!addresses.isEmpty()) {
            PromoItem lastItem = null;
            for (Address candidate : addresses) {
                boolean isSelected;
                if (selected == null) {
                    isSelected = Intrinsics.areEqual(candidate.isDefault(), Boolean.TRUE);
                    if (isSelected) {
                        address = candidate;
                    }
                } else {
                    isSelected = AddressComparator.isSame(selected, candidate);
                }
                candidate.setSelected(isSelected);
                String title = candidate.getDisplayName(context);
                if (title.length() == 0) {
                    title = candidate.getDisplayName(context);
                }
                lastItem = new PromoItem(title, candidate, isSelected);
                items.add(lastItem);
            }
            // Nothing preselected: fall back to the last address.
            if (address == null && lastItem != null) {
                // The callers pass the address field as selected, so when it is set but matches no
                // entry, address is already non-null, this fallback is skipped and no row ends up
                // selected.
                lastItem.selected = true;
                Address lastAddress = lastItem.address;
                lastAddress.setSelected(Boolean.TRUE);
                address = lastAddress;
            }
        }
        items.add(new PromoHeaderItem(0));
        return items;
    }

    /**
     * Builds the first summary before any server figures. subtotal is passed as both order and
     * sale amount, write-off and promo flag stay null, and the bonus cap is two percent of
     * subtotal, truncated: 1234.5 gives 24.69 and thus 24. The item count comes from the state's
     * delivery costs.
     */
    public final OrderSummaryItem buildCostItem(float subtotal) {
        Integer maxBonuses = (int) (2.0F * subtotal / 100.0F);
        int itemsCount = viewModel.orderState.getDeliveryCosts().amount;
        Float bonusRate = viewModel.getBonusRate();
        Double price = this.deliveryPrice;
        Float productDiscount = getProductDiscount();
        boolean discount = this.hasDeliveryDiscount;
        DeliveryInfoCacheEntry info = this.deliveryInfo;
        GeoRestaurantDeliveryInfoResponse response = info != null ? info.info : null;
        return new OrderSummaryItem(itemsCount, subtotal, subtotal, maxBonuses, null, null, bonusRate, price,
                productDiscount, discount, response);
    }

    /**
     * Builds the payment section: a divider, a header, one kind-1 ToggleItem per type, and a
     * NoteItem when the chosen type is cash. It resets and refills cashPaymentTypeId, and may
     * overwrite paymentTypeId and paymentName when the current id matches no enabled type. An
     * empty input returns the shared empty list and leaves every field untouched.
     */
    public final List<ListItem> buildPaymentItems(List<PaymentType> paymentTypes) {
        if (paymentTypes.isEmpty()) {
            return EmptyLists.INSTANCE;
        }
        Integer currentId = this.paymentTypeId;
        // Capacity covers the divider, the header and a possible note row on top of the toggles.
        ArrayList items = new ArrayList<>(paymentTypes.size() + 3);
        items.add(new DividerItem());
        items.add(new HeaderItem(2132017875, 1));
        int size = paymentTypes.size();
        // Index of the first toggle, 2 after the divider and header; the terminal swap below moves
        // a row into this slot.
        int firstPaymentIndex = items.size();
        cashPaymentTypeId = null;
        int terminalIndex = -1;
        int index = 0;
        boolean selectedFound = false;
        boolean cashSelected = false;
        for (PaymentType type : paymentTypes) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int id = (int) type.getId();
            boolean disabled = Intrinsics.areEqual(type.isEnabled(), Boolean.FALSE);
            boolean enabled = !disabled;
            // A disabled type is never preselected, even when its id equals the stored one.
            boolean isSelected = !disabled && currentId != null && currentId.intValue() == id;
            String title = type.getTitle();
            if (title == null) {
                title = type.getName();
            }
            // The match is on the type name. With several types named Cash, the last one's id is
            // kept.
            boolean isCash = Intrinsics.areEqual(type.getName(), "Cash");
            if (isCash) {
                cashPaymentTypeId = id;
            }
            if (isSelected) {
                paymentName = title;
                selectedFound = true;
                cashSelected = isCash;
            }
            if (terminalIndex == -1 && Intrinsics.areEqual(type.getName(), "PaymentTerminal")) {
                terminalIndex = items.size();
            }
            // The sixth argument is true for every type but the last in input order; it is
            // computed before the terminal swap moves rows.
            items.add(new ToggleItem(title, type, 1, isSelected, true, index < size - 1, enabled));
            index = next;
        }
        // The payment terminal goes first in the list.
        if (terminalIndex >= 0) {
            // Example: types Card, Cash and PaymentTerminal land at rows 2, 3 and 4; terminalIndex
            // is 4, so Terminal and Card trade places between rows 2 and 4. If the terminal is
            // already first, the swap changes nothing.
            ListItem first = (ListItem) items.get(firstPaymentIndex);
            items.set(firstPaymentIndex, items.get(terminalIndex));
            items.set(terminalIndex, first);
        }
        // Fallback when no row matched: pick the first enabled toggle whose type id is not 100,
        // otherwise the first enabled toggle of any id. With enabled ids 100 and 5 the choice is
        // 5; with only 100 it is 100; with no enabled toggle nothing gets selected and the fields
        // keep their values.
        if (!selectedFound) {
            ArrayList toggles = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof ToggleItem) {
                    toggles.add(item);
                }
            }
            ArrayList enabledToggles = new ArrayList<>();
            for (Object item : toggles) {
                if (((ToggleItem) item).enabled) {
                    enabledToggles.add(item);
                }
            }
            Iterator iterator = enabledToggles.iterator();
            Object candidate;
            PaymentType candidateType;
            // The loop ends either when the iterator runs out, leaving candidate null, or at a
            // PaymentType value whose id is not 100.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                Object value = ((ToggleItem) candidate).value;
                if (value instanceof PaymentType) {
                    candidateType = (PaymentType) value;
                } else {
                    candidateType = null;
                }
            } while (candidateType == null || (int) candidateType.getId() == 100);
            ToggleItem toggle = (ToggleItem) candidate;
            if (toggle == null) {
                toggle = (ToggleItem) ListUtils.firstOrNull(enabledToggles);
            }
            if (toggle != null) {
                toggle.selected = true;
                PaymentType selectedType = (PaymentType) toggle.value;
                this.paymentTypeId = (int) selectedType.getId();
                String title = selectedType.getTitle();
                paymentName = title == null ? selectedType.getName() : title;
                cashSelected = Intrinsics.areEqual(selectedType.getName(), "Cash");
            }
        }
        // The note row shows the current viewModel.sessionToken, which onNoteChanged rewrites as
        // the note is edited.
        if (cashSelected) {
            String note = viewModel.sessionToken;
            items.add(new NoteItem(note));
            return items;
        }
        return items;
    }

    /**
     * Collects every choice on screen and launches CreateOrderCoroutine on the IO dispatcher;
     * SubmitOrderCallback receives the outcome on the view lifecycle. Returns true once the
     * request is launched, and false when the view or the activity is gone. The keyboard is hidden
     * and the progress bar shown before the request is built.
     */
    public final boolean submitOrder(DeliveryType deliveryType, int selectedPaymentId) {
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            RecyclerView.Adapter adapter = currentBinding.recycler.getAdapter();
            OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
            String addressText = orderingAdapter != null ? orderingAdapter.getAddressText() : null;
            OrderingBinding keyboardBinding = binding;
            if (keyboardBinding != null) {
                KeyboardUtils.hideKeyboard(keyboardBinding.recycler);
            }
            currentBinding.progress.setVisibility(0);
            // The promo code and bonus amount come from the status row only when they are actually
            // applied; see getApplyState.
            Pair<String, Integer> applyState = getApplyState();
            String promoCode = applyState.getFirst();
            Integer bonuses = applyState.getSecond();
            boolean switchChecked = false;
            if (orderingAdapter != null) {
                for (ListItem item : orderingAdapter.items) {
                    if (item instanceof SwitchItem) {
                        switchChecked = ((SwitchItem) item).checked;
                        break;
                    }
                }
            }
            OrderingViewModel model = viewModel;
            Address selectedAddress = address;
            int ordinal = deliveryType.ordinal();
            PickPoint pickPoint;
            // Ordinal 1 sends the pick point chosen in the list. Ordinal 0 builds a minimal
            // PickPoint that carries only a restaurant id, taken from the first DeliveryItem row
            // or else from the cached deliveryInfo. Any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Unreachable.throwNoWhenBranch();
                    return false;
                }
                pickPoint = viewModel.pickPoint;
            } else {
                Number restaurantId = null;
                if (orderingAdapter != null) {
                    DeliveryItem deliveryItem = null;
                    for (ListItem item : orderingAdapter.items) {
                        if (item instanceof DeliveryItem) {
                            deliveryItem = (DeliveryItem) item;
                            break;
                        }
                    }
                    DeliveryInfoCacheEntry entry = deliveryItem != null ? deliveryItem.info : null;
                    if (entry != null) {
                        restaurantId = entry.restaurantId;
                    }
                }
                if (restaurantId == null) {
                    DeliveryInfoCacheEntry cached = this.deliveryInfo;
                    restaurantId = cached != null ? cached.restaurantId : null;
                }
                // With no restaurant id from either source, pickPoint stays null and the order
                // goes out without one.
                if (restaurantId != null) {
                    long id = restaurantId.longValue();
                    pickPoint = new PickPoint(id, null, null, null, null, null, false, 126, null);
                } else {
                    pickPoint = null;
                }
            }
            int time = this.deliveryTime;
            String currentComment = comment;
            Partner currentPartner = partner;
            Integer cashId = cashPaymentTypeId;
            String cashNote;
            // A cash note is sent only when the chosen payment id equals cashPaymentTypeId; a null
            // session note is replaced by a fixed string resource.
            if (cashId == null || cashId.intValue() != selectedPaymentId) {
                cashNote = null;
            } else {
                String note = viewModel.sessionToken;
                cashNote = note == null ? getString(2132017819) : note;
            }
            Boolean toggleState = null;
            if (orderingAdapter != null) {
                for (ListItem item : orderingAdapter.items) {
                    if (item instanceof ToggleStateItem) {
                        toggleState = ((ToggleStateItem) item).checked;
                        break;
                    }
                }
            }
            // The delivery price is sent only for DeliveryType.Delivery; every other type sends
            // null.
            Double price = deliveryType == DeliveryType.Delivery ? deliveryPrice : null;
            CountersViewModel counters = (CountersViewModel) this.countersViewModel.getValue();
            Context activity = getActivity();
            if (activity != null) {
                Context applicationContext = activity.getApplicationContext();
                if (applicationContext != null) {
                    MutableLiveData liveData = Launcher.liveData(Dispatchers.IO,
                            new CreateOrderCoroutine(applicationContext, model, selectedAddress, time, selectedPaymentId,
                                    pickPoint, currentComment, addressText, currentPartner, deliveryType, bonuses,
                                    promoCode, switchChecked, cashNote, toggleState, price, counters, null), 2);
                    // The observer is bound to the view lifecycle, so LiveData stops delivering to
                    // SubmitOrderCallback once the view is destroyed.
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    SubmitOrderCallback callback = new SubmitOrderCallback(this, switchChecked);
                    liveData.observe(viewLifecycleOwner, new ObserverAdapter(callback));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds the address section to target. With addresses, one AddressItem for the chosen address
     * is added, followed by the rows from buildAddressItems when the list is expanded; with none,
     * only the trailing header. It always ends in selectAddress, which starts a delivery-info
     * request when address is set and otherwise only clears promo flags.
     */
    public final void addAddressItems(List<Address> addresses, Context context, ArrayList<ListItem> target, Address selected) {
        ArrayList<ListItem> addressItems = buildAddressItems(addresses, context, selected);
        boolean empty = addresses.isEmpty();
        ExpandState expandState = this.addressesExpandState;
        if (!empty) {
            if (address == null) {
                address = (Address) ListUtils.first(addresses);
            }
            target.add(new AddressItem(address, expandState.expanded));
            if (expandState.expanded) {
                target.addAll(addressItems);
            }
        } else {
            target.addAll(addressItems);
        }
        selectAddress(address, false);
    }

    /**
     * Appends one kind-3 ToggleItem per pick point and stores the chosen point in
     * viewModel.pickPoint. The current choice is viewModel.pickPoint or, if null, the one saved in
     * state. A row is selected when the list has exactly one entry or when its id matches, so with
     * several matches all are marked and the last is stored. With no match the last row is
     * selected; an empty list adds nothing and leaves the view model as it was.
     */
    public final void addPickPointItems(ArrayList<ListItem> target, List<PickPoint> pickPoints) {
        if (!pickPoints.isEmpty()) {
            PickPoint current = viewModel.pickPoint;
            if (current == null) {
                current = viewModel.orderState.getSavedPickPoint();
                viewModel.pickPoint = current;
            }
            int size = pickPoints.size();
            PickPoint selected = null;
            ToggleItem lastItem = null;
            int index = 0;
            for (PickPoint point : pickPoints) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                boolean isSelected = size == 1 || (current != null && point.getId() == current.getId());
                if (isSelected) {
                    selected = point;
                }
                String title = point.getAddress();
                if (title == null) {
                    // A pick point without an address gets an empty title instead of null.
                    title = "";
                }
                lastItem = new ToggleItem(title, point, 3, isSelected, false, true, true);
                target.add(lastItem);
                index = next;
            }
            if (selected == null && lastItem != null) {
                lastItem.selected = true;
                selected = (PickPoint) lastItem.value;
                selected.setSelected(true);
            }
            viewModel.pickPoint = selected;
            return;
        }
    }

    /**
     * Reads the lazily resolved navigation arguments. Their orderData supplies the subtotal,
     * items, discount and createdAt values used throughout this class.
     */
    public final OrderingArgs getArgs() {
        return (OrderingArgs) args.getValue();
    }

    /**
     * Requests payment data with either the status row's bonusAmount (useBonuses true) or its text
     * as a promo code (false), never both, together with the current partner. DeliveryTimeCallback
     * receives the result.
     */
    public final void syncDeliveryTime(boolean useBonuses, StatusItem statusItem) {
        OrderingViewModel model = viewModel;
        Integer bonusAmount = useBonuses ? Integer.valueOf(statusItem.bonusAmount) : null;
        String promoCode = !useBonuses ? statusItem.text : null;
        Partner currentPartner = partner;
        MutableLiveData liveData = Launcher.liveData(Dispatchers.IO, new PaymentDataCoroutine(model, bonusAmount, promoCode, currentPartner, null), 2);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DeliveryTimeCallback callback = new DeliveryTimeCallback(this);
        liveData.observe(viewLifecycleOwner, new ObserverAdapter(callback));
    }

    /**
     * Reads the status row into a (promo code, bonus amount) pair. The code is returned only when
     * the status is Apply and the text is non-empty; the amount only when applied is set and
     * bonusAmount is positive. Example: applied true with bonusAmount 0 gives a null amount.
     * Without an adapter or a status row, both values are null.
     */
    public final Pair<String, Integer> getApplyState() {
        OrderingBinding currentBinding = binding;
        RecyclerView.Adapter adapter = currentBinding != null ? currentBinding.recycler.getAdapter() : null;
        OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
        StatusItem statusItem = orderingAdapter != null ? orderingAdapter.getStatusItem() : null;
        String text = null;
        Integer amount = null;
        if (statusItem != null) {
            String current;
            if (statusItem.status == DeliveryStatus.Apply && (current = statusItem.text) != null && current.length() != 0) {
                text = statusItem.text;
            }
            if (statusItem.applied) {
                int bonus = statusItem.bonusAmount;
                if (bonus > 0) {
                    amount = bonus;
                }
            }
        }
        return new Pair<>(text, amount);
    }

    /**
     * Finds the cart item whose product id equals orderData.createdAt and returns that product's
     * price. A non-positive createdAt, a null item list, no matching item or a missing product
     * each give null. The value is passed to the summary rows as the product discount.
     */
    public final Float getProductDiscount() {
        long productId = getArgs().orderData.createdAt;
        if (productId > 0L) {
            List<CartItem> items = getArgs().orderData.items;
            if (items != null) {
                CartItem found = null;
                for (CartItem item : items) {
                    if (item.getProductId() == productId) {
                        found = item;
                        break;
                    }
                }
                if (found == null) {
                    return null;
                }
                Product product = found.getProduct();
                if (product != null) {
                    return product.getPrice();
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Checks the order and picks the next step. For Delivery, a missing address shows a toast and
     * returns false. The payment id is the local choice, else the one stored in state. The
     * constructor fixes confirmMode at 2, so the navigation branch runs; it returns true even when
     * the destination check blocks navigation.
     */
    public final boolean onConfirmClicked() {
        DeliveryType deliveryType = viewModel.orderState.getDeliveryType();
        switch (deliveryType) {
            case Delivery:
                if (address == null) {
                    DialogHelper.showToast(this, getString(2132017852));
                    return false;
                }
                break;
            default:
                break;
        }
        Integer currentPaymentId = this.paymentTypeId;
        int selectedPaymentId;
        if (currentPaymentId != null) {
            selectedPaymentId = currentPaymentId;
        } else {
            selectedPaymentId = viewModel.orderState.getPaymentTypeId();
        }
        int mode = confirmMode;
        // Mode 1 builds a summary dialog in place, with city, payment name and work hours each set
        // in bold after a label. The dialog's confirm button submits through
        // OrderingClickListener.
        if (mode == 1) {
            AppStateContract state = viewModel.orderState;
            FragmentActivity activity = getActivity();
            MaterialAlertDialogBuilder builder = activity != null ? DialogHelper.create(activity) : null;
            if (builder != null) {
                Activity hostActivity = getActivity();
                if (hostActivity != null) {
                    LayoutInflater layoutInflater = hostActivity.getLayoutInflater();
                    if (layoutInflater != null) {
                        View view = layoutInflater.inflate(2131558433, null);
                        Resources resources = view.getContext().getResources();
                        float density = resources.getDisplayMetrics().density;
                        // Padding is 10dp on three sides and 20dp at the bottom, converted with
                        // the display density; at density 2.0 that is 20px and 40px.
                        int padding = (int) (10.0F * density);
                        builder.setView(view, padding, padding, padding, (int) (20.0F * density));
                        City city = state.getCity();
                        TextView cityView = (TextView) view.findViewById(2131362054);
                        SpannableStringBuilder cityText = new SpannableStringBuilder();
                        cityText.append(resources.getText(2132018090));
                        cityText.append(' ');
                        int cityStart = cityText.length();
                        cityText.append(city != null ? city.getName() : null);
                        cityText.setSpan(new StyleSpan(1), cityStart, cityText.length(), 33);
                        cityView.setText(cityText);
                        TextView paymentView = (TextView) view.findViewById(2131362632);
                        String name = this.paymentName;
                        if (name != null && name.length() != 0) {
                            SpannableStringBuilder paymentText = new SpannableStringBuilder();
                            paymentText.append(resources.getText(2132017887));
                            paymentText.append(' ');
                            int paymentStart = paymentText.length();
                            paymentText.append(name);
                            paymentText.setSpan(new StyleSpan(1), paymentStart, paymentText.length(), 33);
                            paymentView.setText(paymentText);
                        } else {
                            // Without a payment name the payment line is hidden (GONE) instead of
                            // showing a label with no value.
                            paymentView.setVisibility(8);
                        }
                        TextView workHoursView = (TextView) view.findViewById(2131362990);
                        SpannableStringBuilder workHoursText = new SpannableStringBuilder();
                        workHoursText.append(resources.getText(2132018079));
                        workHoursText.append(' ');
                        int workHoursStart = workHoursText.length();
                        workHoursText.append(resources.getString(2132018077, state.getWorkBegin(), state.getWorkEnd()));
                        workHoursText.setSpan(new StyleSpan(1), workHoursStart, workHoursText.length(), 33);
                        // -16777216 is opaque black (0xFF000000); it colors only the hours value,
                        // not the label.
                        workHoursText.setSpan(new ForegroundColorSpan(-16777216), workHoursStart, workHoursText.length(), 33);
                        workHoursView.setText(workHoursText);
                        builder.setOnDismissListener(new ErrorDismissListener(this));
                        AlertDialog dialog = null;
                        try {
                            // A failure to show the dialog is swallowed; the confirm listener
                            // below is attached either way.
                            dialog = builder.show();
                        } catch (Throwable ignored) {}
                        view.findViewById(2131361958).setOnClickListener(
                                new OrderingClickListener(dialog, this, deliveryType, selectedPaymentId));
                    }
                }
            }
        } else {
            // Any mode other than 1 and 2 submits at once and returns submitOrder's result.
            if (mode != 2) {
                return submitOrder(deliveryType, selectedPaymentId);
            }
            AppStateContract state = viewModel.orderState;
            NavController navController = NavHostFragment.findNavController(this);
            NavBackStackEntry entry = navController.getCurrentBackStackEntry();
            // Navigates only while the current back stack entry is this screen's fixed destination
            // id, so a tap during a transition does nothing.
            if (entry != null && entry.getDestination().getId() == 2131362540) {
                City city = state.getCity();
                String cityName;
                if (city == null || (cityName = city.getName()) == null) {
                    cityName = "";
                }
                String workBegin = state.getWorkBegin();
                String workEnd = state.getWorkEnd();
                int typeId = deliveryType.code;
                String name = this.paymentName;
                String shownName = name != null ? name : "";
                // Saving the rows first lets onViewCreated reuse them when the user comes back,
                // instead of building them again and reloading.
                saveItems();
                Bundle bundle = new Bundle();
                bundle.putString("cityName", cityName);
                bundle.putString("cityWorkBegin", workBegin);
                bundle.putString("cityWorkEnd", workEnd);
                // The next screen receives deliveryType.code, not the ordinal, along with the
                // city, work hours and payment fields.
                bundle.putInt("deliveryType", typeId);
                bundle.putInt("paymentType", selectedPaymentId);
                bundle.putString("paymentName", shownName);
                navController.navigate(2131361902, bundle, null);
            }
        }
        return true;
    }

    /**
     * Applies a payment-data result. A success with isOk true recomputes the total, summary row,
     * status row, free products and confirm button. A 400 error puts its message on the status
     * row. Every other outcome, including isOk false or null, changes nothing.
     */
    public final void onResultBonuses(Result<PaymentData> result) {
        if (result instanceof Result.Success) {
            BonusesInfo bonuses = ((PaymentData) ((Result.Success) result).data).getBonusesInfo();
            Boolean isOk = bonuses.isOk;
            List<Product> freeProducts = bonuses.basketItemsFree;
            if (Intrinsics.areEqual(isOk, Boolean.TRUE)) {
                OrderingBinding currentBinding = binding;
                if (currentBinding != null) {
                    AppStateContract state = viewModel.orderState;
                    CountersViewModel counters = (CountersViewModel) this.countersViewModel.getValue();
                    Integer balance = FlatBufferHelper.getBonusBalance(bonuses);
                    // The balance goes to the shared counters only when the state accepts it;
                    // postValue can be called from any thread.
                    if (balance != null && state.isPickPointAvailable(balance)) {
                        counters.bonusBalance.postValue(balance);
                    }
                    float subtotal = getArgs().orderData.subtotal;
                    Float orderAmountValue = bonuses.orderAmount;
                    float orderAmount;
                    // Missing order and sale amounts fall back to the cart subtotal, so a reply
                    // without them shows the unchanged cart price.
                    if (orderAmountValue != null) {
                        orderAmount = orderAmountValue;
                    } else {
                        orderAmount = subtotal;
                    }
                    Float saleAmountValue = bonuses.orderSaleAmount;
                    float saleAmount = saleAmountValue != null ? saleAmountValue.floatValue() : subtotal;
                    Float bonusRate = viewModel.getBonusRate();
                    showTotal(currentBinding, orderAmount, bonusRate);
                    Integer itemsCountValue = bonuses.basketItemsCount;
                    int itemsCount;
                    if (itemsCountValue != null) {
                        itemsCount = itemsCountValue;
                    } else {
                        itemsCount = viewModel.orderState.getDeliveryCosts().amount;
                    }
                    Integer freeCountValue = bonuses.basketItemsFreeCount;
                    // The free count prefers basketItemsFreeCount, then the size of
                    // basketItemsFree, then 0.
                    int freeCount;
                    if (freeCountValue == null) {
                        if (freeProducts != null) {
                            freeCountValue = freeProducts.size();
                        } else {
                            freeCountValue = null;
                        }
                        if (freeCountValue == null) {
                            freeCount = 0;
                        } else {
                            freeCount = freeCountValue;
                        }
                    } else {
                        freeCount = freeCountValue;
                    }
                    Float writeOffMax = bonuses.amountWriteOffMax;
                    // Without an explicit cap, the bonus limit is two percent of the sale amount:
                    // a sale amount of 900 gives 18.
                    float maxBonuses = writeOffMax != null ? writeOffMax.floatValue() : 2.0F * saleAmount / 100.0F;
                    Boolean byPromoCode = bonuses.byPromoCode;
                    // Without byPromoCode, a promo counts as used only when byBonus is explicitly
                    // false; a null byBonus means not used.
                    boolean promoUsed;
                    if (byPromoCode != null) {
                        promoUsed = byPromoCode;
                    } else {
                        Boolean byBonus = bonuses.byBonus;
                        promoUsed = byBonus != null && !byBonus;
                    }
                    Float writeOff = bonuses.amountWriteOff;
                    DeliveryInfoCacheEntry info = this.deliveryInfo;
                    // The summary counts paid and free items together. When amountWriteOff is
                    // missing, the discount is order minus sale amount: 1000 and 900 give 100.
                    OrderSummaryItem summaryItem = new OrderSummaryItem(itemsCount + freeCount, orderAmount, saleAmount,
                            (int) maxBonuses, writeOff != null ? writeOff.floatValue() : orderAmount - saleAmount,
                            promoUsed, bonusRate, this.deliveryPrice, getProductDiscount(), this.hasDeliveryDiscount,
                            info != null ? info.info : null);
                    RecyclerView.Adapter adapter = currentBinding.recycler.getAdapter();
                    OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
                    if (orderingAdapter != null) {
                        ArrayList<ListItem> items = orderingAdapter.items;
                        StatusItem statusItem = orderingAdapter.getStatusItem();
                        if (statusItem != null) {
                            Integer newBalance = FlatBufferHelper.getBonusBalance(bonuses);
                            Float topUp = bonuses.bonusTopUp;
                            int bonusTopUp = (int) (topUp != null ? topUp.floatValue() : 0.0F);
                            boolean updated;
                            // Only changed values cause a redraw of the status row: a new balance
                            // from the result, and the top-up truncated to an int, with 0 when it
                            // is absent.
                            if (newBalance != null && statusItem.bonusCount != newBalance.intValue()) {
                                statusItem.bonusCount = newBalance;
                                updated = true;
                            } else {
                                updated = false;
                            }
                            if (statusItem.bonusAmount != bonusTopUp) {
                                statusItem.bonusAmount = bonusTopUp;
                                updated = true;
                            }
                            if (updated) {
                                int statusIndex = -1;
                                int index = 0;
                                for (ListItem item : items) {
                                    if (item instanceof StatusItem) {
                                        statusIndex = index;
                                        break;
                                    }
                                    index++;
                                }
                                if (statusIndex >= 0) {
                                    orderingAdapter.notifyItemChanged(statusIndex);
                                }
                            }
                        }
                        orderingAdapter.updateOrderSummary(summaryItem);
                        // Product rows are cleared through removeProducts before the free products
                        // from this result are inserted.
                        orderingAdapter.removeProducts();
                        if (freeCount > 0 && freeProducts != null) {
                            int statusIndex = -1;
                            int index = 0;
                            for (ListItem item : items) {
                                if (item instanceof StatusItem) {
                                    statusIndex = index;
                                    break;
                                }
                                index++;
                            }
                            // Free products are shown right below the promo code item.
                            if (statusIndex >= 0) {
                                int insertAt = statusIndex + 1;
                                // insertAt may equal the list size, which appends the products
                                // when the status row is last.
                                if (insertAt <= items.size()) {
                                    ArrayList<ListItem> productItems = new ArrayList<>(
                                            CollectionsUtil.collectionSizeOrDefault(freeProducts, 10));
                                    for (Product product : freeProducts) {
                                        productItems.add(new ProductItem(product));
                                    }
                                    items.addAll(insertAt, productItems);
                                    orderingAdapter.notifyItemRangeInserted(insertAt, productItems.size());
                                }
                            }
                            // The restored-list flag suppresses exactly one toast and is then
                            // cleared.
                            if (skipFreeItemsToast) {
                                skipFreeItemsToast = false;
                            } else {
                                // The plural form is chosen by freeCount, which is also passed as
                                // the format argument.
                                String message = getResources().getQuantityString(2131886080, freeCount, Integer.valueOf(freeCount));
                                Context activity = getActivity();
                                if (activity != null) {
                                    Toast.makeText(activity.getApplicationContext(), message, 0).show();
                                }
                            }
                        }
                        DeliveryStatus applyStatus = DeliveryStatus.Apply;
                        DeliveryStatus newStatus = promoUsed ? applyStatus : DeliveryStatus.None;
                        StatusItem updatedStatus;
                        // A used promo sets the row's status to Apply; otherwise the row keeps its
                        // current status.
                        if (promoUsed) {
                            updatedStatus = orderingAdapter.setStatus(newStatus, null);
                        } else {
                            updatedStatus = orderingAdapter.getStatusItem();
                        }
                        // Confirm is disabled only while bonuses are applied and the status is
                        // Apply at the same time; every other state enables it.
                        if (updatedStatus != null && updatedStatus.applied && updatedStatus.status == applyStatus) {
                            setConfirmEnabled(false);
                            return;
                        }
                        setConfirmEnabled(true);
                        return;
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            // Only 400 errors reach the screen. The message is taken from the response body, then
            // from the error itself, then from a fixed string.
            if (error.code == 400) {
                Response response = error.response;
                String message;
                if (response == null || (message = response.message) == null) {
                    message = error.message;
                    if (message == null) {
                        message = getString(2132017928);
                    }
                }
                OrderingBinding currentBinding = binding;
                if (currentBinding != null) {
                    RecyclerView.Adapter adapter = currentBinding.recycler.getAdapter();
                    OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
                    if (orderingAdapter != null) {
                        orderingAdapter.setStatus(DeliveryStatus.Error, message);
                    }
                }
            }
        }
    }

    /**
     * Ends checkout. The order is cleared in the background, this screen is popped, and an
     * OrderResultEvent is set on the activity-shared counters model, so the screen below sees the
     * order and whether it was paid. setValue must run on the main thread.
     */
    public final void finishOrder(Order order, boolean paid) {
        OrderingViewModel model = viewModel;
        ViewModelLazy countersLazy = this.countersViewModel;
        CountersViewModel counters = (CountersViewModel) countersLazy.getValue();
        MutableLiveData liveData = Launcher.liveData(Dispatchers.IO, new ClearOrderCoroutine(model, counters, null), 2);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ClearOrderCallback callback = new ClearOrderCallback();
        liveData.observe(viewLifecycleOwner, new ObserverAdapter(callback));
        NavHostFragment.findNavController(this).popBackStack();
        CountersViewModel resultCounters = (CountersViewModel) countersLazy.getValue();
        OrderResultEvent event = new OrderResultEvent(order, paid);
        resultCounters.orderResult.setValue(event);
    }

    /**
     * Saves the order to the view model, sets its status to 1001 and launches
     * ConfirmOrderCoroutine with it; ConfirmOrderCallback receives the result together with the
     * order. A null order does nothing.
     */
    public final void confirmOrder(Order order) {
        if (order != null) {
            viewModel.saveOrder(order);
            order.status = 1001;
            MutableLiveData liveData = Launcher.liveData(Dispatchers.IO, new ConfirmOrderCoroutine(viewModel, order, null), 2);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            ConfirmOrderCallback callback = new ConfirmOrderCallback(this, order);
            liveData.observe(viewLifecycleOwner, new ObserverAdapter(callback));
            return;
        }
    }

    /**
     * Applies the confirm rule without changing confirmEnabled: the button is enabled when
     * confirmEnabled is true and either the type is not Delivery or delivery is available. The
     * enabled state and title are written only when they differ from what the button shows.
     */
    public final void updateConfirmButton() {
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            AppCompatButton button = currentBinding.confirmButton;
            boolean enabled;
            if (confirmEnabled) {
                enabled = viewModel.orderState.getDeliveryType() != DeliveryType.Delivery || !deliveryUnavailable;
            } else {
                enabled = false;
            }
            if (button.isEnabled() != enabled) {
                button.setEnabled(enabled);
            }
            String title = getString(2132017871);
            if (!Intrinsics.areEqual(button.getText().toString(), title)) {
                button.setText(title);
            }
        }
    }

    /**
     * Starts over for a new address. Promo flags are always cleared. With a non-null address, the
     * cached price, info and discount are also dropped, restaurant info is removed, and the
     * summary and button are refreshed. FillAddressCoroutine then fetches delivery data for
     * DeliveryInfoCallback, with userSelected passed through unchanged.
     */
    public final void selectAddress(Address selected, boolean userSelected) {
        OrderingBinding currentBinding = binding;
        RecyclerView.Adapter adapter = currentBinding != null ? currentBinding.recycler.getAdapter() : null;
        OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
        if (orderingAdapter != null) {
            orderingAdapter.updatePromoFlags(false, false);
        }
        if (selected != null) {
            if (orderingAdapter != null) {
                // Clearing deliveryUnavailable lets confirm be enabled until the new delivery info
                // arrives.
                deliveryUnavailable = false;
                deliveryInfo = null;
                deliveryPrice = null;
                hasDeliveryDiscount = false;
                orderingAdapter.removeRestaurantInfo();
                orderingAdapter.updatePromoFlags(false, false);
                updateAddressItem(orderingAdapter);
                updateConfirmButton();
            }
            OrderingViewModel model = viewModel;
            OrderingBinding progressBinding = binding;
            if (progressBinding != null) {
                // The request needs a Context, taken from the progress bar. Without a binding no
                // request is made, even though the state above was reset.
                Context context = progressBinding.progress.getContext();
                if (context != null) {
                    MutableLiveData liveData = Launcher.liveData(Dispatchers.IO, new FillAddressCoroutine(selected, model, userSelected, context, null), 2);
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    DeliveryInfoCallback callback = new DeliveryInfoCallback(this);
                    liveData.observe(viewLifecycleOwner, new ObserverAdapter(callback));
                }
            }
        }
    }

    /**
     * Stores the flag, then applies the same rule as updateConfirmButton, so later calls to
     * updateConfirmButton keep this choice.
     */
    public final void setConfirmEnabled(boolean enabledByState) {
        this.confirmEnabled = enabledByState;
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            AppCompatButton button = currentBinding.confirmButton;
            boolean enabled;
            if (enabledByState) {
                enabled = viewModel.orderState.getDeliveryType() != DeliveryType.Delivery || !deliveryUnavailable;
            } else {
                enabled = false;
            }
            if (button.isEnabled() != enabled) {
                button.setEnabled(enabled);
            }
            String title = getString(2132017871);
            if (!Intrinsics.areEqual(button.getText().toString(), title)) {
                button.setText(title);
            }
        }
    }

    /**
     * Stores value as the delivery time index read by submitOrder and onPause, and writes it into
     * the CounterItem at position when that row is one. No redraw is requested.
     */
    public final void setDeliveryType(int value, int position) {
        this.deliveryTime = value;
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            RecyclerView.Adapter adapter = currentBinding.recycler.getAdapter();
            CounterItem counterItem = null;
            OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
            if (orderingAdapter != null) {
                ListItem item = orderingAdapter.getItem(position);
                if (item instanceof CounterItem) {
                    counterItem = (CounterItem) item;
                }
                if (counterItem != null) {
                    counterItem.count = value;
                    return;
                }
            }
        }
    }

    /**
     * Applies the given text as a promo code. The first StatusItem gets the text with status Set
     * and is redrawn, then payment data is requested with that code and no bonuses, and
     * ApplyCommentCallback handles the reply. The comment field is not changed here.
     */
    public final void applyComment(String promoCode) {
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            RecyclerView.Adapter adapter = currentBinding.recycler.getAdapter();
            OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
            if (orderingAdapter != null) {
                ArrayList<ListItem> items = orderingAdapter.items;
                int position = -1;
                int index = 0;
                for (ListItem item : items) {
                    if (item instanceof StatusItem) {
                        position = index;
                        break;
                    }
                    index++;
                }
                if (position >= 0) {
                    StatusItem statusItem = (StatusItem) items.get(position);
                    statusItem.text = promoCode;
                    statusItem.status = DeliveryStatus.Set;
                    statusItem.extra = null;
                    orderingAdapter.notifyItemChanged(position);
                }
                OrderingViewModel model = viewModel;
                Partner currentPartner = partner;
                MutableLiveData liveData = Launcher.liveData(Dispatchers.IO, new PaymentDataCoroutine(model, null, promoCode, currentPartner, null), 2);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ApplyCommentCallback callback = new ApplyCommentCallback(this);
                liveData.observe(viewLifecycleOwner, new ObserverAdapter(callback));
                return;
            }
        }
    }

    /**
     * Shows the total through a fixed format string. A positive bonusRate is added to the amount,
     * so 990 with a rate of 50 shows 1040; a null or non-positive rate shows the amount unchanged.
     */
    public final void showTotal(OrderingBinding target, float amount, Float bonusRate) {
        target.total.setText(getString(2132017877,
                PriceFormat.FORMAT.format(Float.valueOf(bonusRate != null && bonusRate.floatValue() > 0.0F ? amount + bonusRate.floatValue() : amount))));
    }

    /**
     * Opens the product screen only from the fixed destination id, saving the rows first so they
     * come back unchanged.
     */
    public final void openProductDialog(Product product) {
        NavController navController = NavHostFragment.findNavController(this);
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry != null && entry.getDestination().getId() == 2131362540) {
            ProductDirections directions = new ProductDirections(product);
            saveItems();
            navController.navigate(directions);
        }
    }

    @Override
    public final void onDeliveryTypeSwitched(DeliveryType deliveryType) {
        if (viewModel.orderState.getDeliveryType() != deliveryType) {
            OrderingBinding currentBinding = binding;
            if (currentBinding != null) {
                RecyclerView recycler = currentBinding.recycler;
                viewModel.orderState.setDeliveryType(deliveryType);
                int ordinal = deliveryType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.throwNoWhenBranch();
                        return;
                    }
                    RecyclerView.Adapter adapter = recycler.getAdapter();
                    OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
                    if (orderingAdapter != null) {
                        // extractProductItems(true) removes rows and returns them. A PromoItem
                        // among them means the address list was open, and that is remembered for
                        // the next switch back.
                        ArrayList<ListItem> removed = orderingAdapter.extractProductItems(true);
                        boolean hadAddressItems = false;
                        if (removed != null && !removed.isEmpty()) {
                            for (ListItem item : removed) {
                                if (item instanceof PromoItem) {
                                    hadAddressItems = true;
                                    break;
                                }
                            }
                        }
                        addressesExpandState.expanded = hadAddressItems;
                        ArrayList<ListItem> newItems = new ArrayList<>();
                        addPickPointItems(newItems, viewModel.orderState.getPickPoints());
                        // New rows go directly after the tabs row.
                        int insertAt = orderingAdapter.indexOfTabItem() + 1;
                        orderingAdapter.items.addAll(insertAt, newItems);
                        orderingAdapter.notifyItemRangeInserted(insertAt, newItems.size());
                        orderingAdapter.removeSummaryItems();
                        orderingAdapter.removeRestaurantInfo();
                        orderingAdapter.updatePromoFlags(false, false);
                        updateConfirmButton();
                        updateAddressItem(orderingAdapter);
                        return;
                    }
                } else {
                    RecyclerView.Adapter adapter = recycler.getAdapter();
                    OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
                    if (orderingAdapter != null) {
                        ArrayList<ListItem> items = orderingAdapter.items;
                        int size = items.size();
                        int start = -1;
                        int end = -1;
                        // Find the contiguous block of pick point items.
                        for (int index = 0; index < size; index++) {
                            ListItem item = items.get(index);
                            // Only the first run of kind-3 toggles is removed. Example: Tabs, PP,
                            // PP, Header gives start 1, end 2 and count 2.
                            boolean isPickPoint = item instanceof ToggleItem && ((ToggleItem) item).kind == 3;
                            if (isPickPoint && start == -1) {
                                start = index;
                                end = start;
                            } else if (isPickPoint) {
                                end = index;
                            } else if (start != -1) {
                                break;
                            }
                        }
                        if (start != -1) {
                            int count = end - start + 1;
                            items.subList(start, start + count).clear();
                            orderingAdapter.notifyItemRangeRemoved(start, count);
                        }
                        orderingAdapter.removeSummaryItems();
                        ArrayList<ListItem> newItems = new ArrayList<>();
                        // The address field is passed as the preselection, so the previous address
                        // choice is kept.
                        addAddressItems(viewModel.orderState.getAddresses(), recycler.getContext(), newItems, address);
                        int insertAt = orderingAdapter.indexOfTabItem() + 1;
                        items.addAll(insertAt, newItems);
                        orderingAdapter.notifyItemRangeInserted(insertAt, newItems.size());
                        rebuildDeliveryItems(orderingAdapter);
                        updateAddressItem(orderingAdapter);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Brings the delivery rows in line with cached state. For Delivery with known info and
     * delivery available, restaurant info is shown and confirm is enabled. Otherwise the info is
     * cleared and the first promo flag carries whether delivery is unavailable. Other types drop
     * restaurant info and clear both flags.
     */
    public final void rebuildDeliveryItems(OrderingAdapter adapter) {
        DeliveryType type = viewModel.orderState.getDeliveryType();
        DeliveryType delivery = DeliveryType.Delivery;
        if (type == delivery) {
            DeliveryInfoCacheEntry info = this.deliveryInfo;
            if ((info != null ? info.info : null) != null && !deliveryUnavailable) {
                deliveryUnavailable = false;
                adapter.updatePromoFlags(false, true);
                adapter.setRestaurantInfo(info);
                setConfirmEnabled(true);
                return;
            }
            adapter.setRestaurantInfo(null);
            boolean unavailable = deliveryUnavailable;
            adapter.updatePromoFlags(viewModel.orderState.getDeliveryType() == delivery && unavailable, true);
            updateConfirmButton();
            return;
        }
        adapter.removeRestaurantInfo();
        adapter.updatePromoFlags(false, false);
        updateConfirmButton();
    }

    @Override
    public final void showErrorDialog() {
        FragmentActivity activity = getActivity();
        MaterialAlertDialogBuilder builder = activity != null ? DialogHelper.create(activity) : null;
        if (builder != null) {
            builder.setMessage(2132017928);
            builder.setNeutralButton(2132017978, new ErrorDialogListener());
            try {
                builder.show();
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Copies the delivery price, discount flag and delivery info into the first OrderSummaryItem.
     * The discount counts only when a price exists, and the row is redrawn only when a value
     * actually differs.
     */
    public final void updateAddressItem(OrderingAdapter adapter) {
        Double price = this.deliveryPrice;
        boolean discount = price != null && hasDeliveryDiscount;
        DeliveryInfoCacheEntry info = this.deliveryInfo;
        GeoRestaurantDeliveryInfoResponse response = info != null ? info.info : null;
        ArrayList<ListItem> items = adapter.items;
        int position = -1;
        int index = 0;
        for (ListItem item : items) {
            if (item instanceof OrderSummaryItem) {
                position = index;
                break;
            }
            index++;
        }
        if (position >= 0) {
            OrderSummaryItem summaryItem = (OrderSummaryItem) items.get(position);
            if (!Intrinsics.areEqual(summaryItem.deliveryPrice, price) || summaryItem.hasDeliveryDiscount != discount
                    || !Intrinsics.areEqual(summaryItem.deliveryInfo, response)) {
                summaryItem.deliveryPrice = price;
                summaryItem.hasDeliveryDiscount = discount;
                summaryItem.deliveryInfo = response;
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public final void onCommentChanged(String value) {
        applyComment(value);
    }

    @Override
    public final void onItemAction(int position, int code) {
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            RecyclerView recycler = currentBinding.recycler;
            RecyclerView.Adapter adapter = recycler.getAdapter();
            OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
            if (orderingAdapter != null) {
                RecyclerView.Adapter observable = orderingAdapter;
                ArrayList<ListItem> items = orderingAdapter.items;
                if (code != 1) {
                    if (code != 2 && code != 3) {
                        if (code != 4) {
                            if (code == 8) {
                                // A product with a positive price opens directly. Others are first
                                // fetched by frontProductId, with null read as "0"; a non-numeric
                                // id makes Long.parseLong throw.
                                Product product = ((ProductItem) orderingAdapter.getItem(position)).product;
                                Float price = product.getPrice();
                                if ((price != null ? price.floatValue() : 0.0F) > 0.0F) {
                                    openProductDialog(product);
                                    return;
                                }
                                OrderingViewModel model = viewModel;
                                String frontProductId = product.getFrontProductId();
                                long productId = Long.parseLong(frontProductId == null ? "0" : frontProductId);
                                MutableLiveData liveData = Launcher.liveData(Dispatchers.IO, new ProductFetchCoroutine(productId, model, null), 2);
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                ProductFetchCallback callback = new ProductFetchCallback(this);
                                liveData.observe(viewLifecycleOwner, new ObserverAdapter(callback));
                                return;
                            }
                            ExpandState expandState = this.addressesExpandState;
                            if (code == 15) {
                                // Built again on every tap and filtered to PromoItem and
                                // PromoHeaderItem rows; building it can also set address if it was
                                // null.
                                ArrayList<ListItem> addressItems = buildAddressItems(viewModel.orderState.getAddresses(),
                                        recycler.getContext(), address);
                                ListItem item = orderingAdapter.getItem(position);
                                AddressItem addressItem = item instanceof AddressItem ? (AddressItem) item : null;
                                Boolean expanded = null;
                                if (addressItem != null) {
                                    // Expanding inserts the rows directly after the AddressItem.
                                    // Collapsing removes the run of PromoItem and PromoHeaderItem
                                    // rows that follows it, stopping at the first other row.
                                    addressItem.expanded ^= true;
                                    orderingAdapter.notifyItemChanged(position);
                                    if (addressItem.expanded) {
                                        ArrayList<ListItem> toInsert = new ArrayList<>();
                                        for (ListItem candidate : addressItems) {
                                            if (candidate instanceof PromoItem || candidate instanceof PromoHeaderItem) {
                                                toInsert.add(candidate);
                                            }
                                        }
                                        if (!toInsert.isEmpty()) {
                                            int insertAt = position + 1;
                                            items.addAll(insertAt, toInsert);
                                            orderingAdapter.notifyItemRangeInserted(insertAt, toInsert.size());
                                        }
                                        expanded = addressItem.expanded;
                                    } else {
                                        int start = position + 1;
                                        if (start < items.size()) {
                                            int end;
                                            for (end = start; end < items.size(); end++) {
                                                ListItem candidate = items.get(end);
                                                if (!(candidate instanceof PromoItem) && !(candidate instanceof PromoHeaderItem)) {
                                                    break;
                                                }
                                            }
                                            int count = end - start;
                                            if (count > 0) {
                                                items.subList(start, end).clear();
                                                orderingAdapter.notifyItemRangeRemoved(start, count);
                                            }
                                        }
                                        expanded = addressItem.expanded;
                                    }
                                }
                                // When the row at position was not an AddressItem, the stored
                                // expand state is left unchanged.
                                expandState.expanded = expanded != null ? expanded.booleanValue() : expandState.expanded;
                                return;
                            }
                            if (code == 17) {
                                ListItem item = orderingAdapter.getItem(position);
                                ToggleStateItem toggleItem = item instanceof ToggleStateItem ? (ToggleStateItem) item : null;
                                boolean checked;
                                if (toggleItem == null) {
                                    checked = false;
                                } else {
                                    // The new checked value is written to the view model's
                                    // isFirstLoad. The bonus rate is then read again and pushed
                                    // into the summary row and the total.
                                    toggleItem.checked ^= true;
                                    orderingAdapter.notifyItemChanged(position);
                                    checked = toggleItem.checked;
                                }
                                OrderingViewModel model = viewModel;
                                model.isFirstLoad = checked;
                                Float bonusRate = model.getBonusRate();
                                int summaryIndex = -1;
                                int index = 0;
                                for (ListItem candidate : items) {
                                    if (candidate instanceof OrderSummaryItem) {
                                        summaryIndex = index;
                                        break;
                                    }
                                    index++;
                                }
                                OrderSummaryItem summaryItem = null;
                                if (summaryIndex >= 0) {
                                    summaryItem = (OrderSummaryItem) items.get(summaryIndex);
                                    summaryItem.bonusRate = bonusRate;
                                    orderingAdapter.notifyItemChanged(summaryIndex);
                                }
                                if (summaryItem != null) {
                                    OrderingBinding totalBinding = binding;
                                    if (totalBinding == null) {
                                        return;
                                    }
                                    // The total here uses the summary's subtotal field.
                                    showTotal(totalBinding, summaryItem.subtotal, bonusRate);
                                    return;
                                }
                                return;
                            }
                            if (code == 21) {
                                PromoItem promoItem = (PromoItem) orderingAdapter.getItem(position);
                                // Tapping the already selected address does nothing. Otherwise the
                                // selection moves to this row, and selectAddress starts a new
                                // delivery lookup marked as chosen by the user.
                                if (!promoItem.selected) {
                                    if (position >= 0 && position < items.size()) {
                                        int selectedIndex = -1;
                                        int index = 0;
                                        for (ListItem candidate : items) {
                                            if (candidate instanceof PromoItem && ((PromoItem) candidate).selected) {
                                                selectedIndex = index;
                                                break;
                                            }
                                            index++;
                                        }
                                        if (selectedIndex != position) {
                                            if (selectedIndex != -1) {
                                                ((PromoItem) items.get(selectedIndex)).selected = false;
                                                orderingAdapter.notifyItemChanged(selectedIndex);
                                            }
                                            promoItem.selected = true;
                                            orderingAdapter.notifyItemChanged(position);
                                        }
                                    }
                                    Address selectedAddress = address = promoItem.address;
                                    selectAddress(selectedAddress, true);
                                    return;
                                }
                            }
                        } else {
                            TextItem textItem = (TextItem) orderingAdapter.getItem(position);
                            FragmentActivity activity = getActivity();
                            MaterialAlertDialogBuilder builder = activity != null ? DialogHelper.create(activity) : null;
                            if (builder != null) {
                                Activity hostActivity = getActivity();
                                if (hostActivity != null) {
                                    LayoutInflater layoutInflater = hostActivity.getLayoutInflater();
                                    if (layoutInflater != null) {
                                        // Comment editor: the field starts with the row's text and
                                        // the cursor at its end, and the keyboard opens after 100
                                        // ms. The positive listener receives the row, field and
                                        // position so it can write the result back.
                                        View view = layoutInflater.inflate(2131558434, null);
                                        builder.setView(view);
                                        EditText text = (EditText) view.findViewById(2131362872);
                                        text.setText(textItem.text);
                                        Resources resources = layoutInflater.getContext().getResources();
                                        builder.setPositiveButton(resources.getString(2132017844),
                                                new EditCommentPositiveListener(textItem, text, this, position));
                                        builder.setNegativeButton(resources.getString(2132017256), new EditCommentNegativeListener(text));
                                        try {
                                            builder.show();
                                            int length = text.length();
                                            if (length > 0) {
                                                text.setSelection(length);
                                            }
                                            TextFieldUtils.showKeyboard(text, 100L);
                                        } catch (Throwable ignored) {}
                                    }
                                }
                            }
                        }
                    } else {
                        ToggleItem toggleItem = (ToggleItem) orderingAdapter.getItem(position);
                        int kind = toggleItem.kind;
                        boolean enabled = toggleItem.enabled;
                        Object value = toggleItem.value;
                        // Disabled or already selected rows are ignored. Selection is single per
                        // kind: only the selected row of the same kind is cleared, so the payment,
                        // pick point and partner sections don't affect each other.
                        if (enabled && !toggleItem.selected) {
                            if (position >= 0 && position < items.size() && enabled) {
                                int size = items.size();
                                int selectedIndex = -1;
                                for (int index = 0; index < size; index++) {
                                    ListItem candidate = items.get(index);
                                    if (candidate instanceof ToggleItem) {
                                        ToggleItem other = (ToggleItem) candidate;
                                        if (other.kind == kind && other.selected) {
                                            selectedIndex = index;
                                            break;
                                        }
                                    }
                                }
                                if (selectedIndex != position) {
                                    if (selectedIndex != -1) {
                                        ((ToggleItem) items.get(selectedIndex)).selected = false;
                                        orderingAdapter.notifyItemChanged(selectedIndex);
                                    }
                                    toggleItem.selected = true;
                                    orderingAdapter.notifyItemChanged(position);
                                }
                            }
                            // Kind 1 is a payment type. The choice is stored, then a NoteItem is
                            // added for cash, or the first existing NoteItem is removed for any
                            // other type.
                            if (kind == 1) {
                                PaymentType type = (PaymentType) value;
                                paymentTypeId = (int) type.getId();
                                String title = type.getTitle();
                                paymentName = title == null ? type.getName() : title;
                                boolean isCash = Intrinsics.areEqual(paymentTypeId, cashPaymentTypeId);
                                String note = viewModel.sessionToken;
                                if (isCash) {
                                    // The cash note goes right before the comment item.
                                    int textIndex = -1;
                                    int index = 0;
                                    for (ListItem candidate : items) {
                                        if (candidate instanceof TextItem) {
                                            textIndex = index;
                                            break;
                                        }
                                        index++;
                                    }
                                    int insertAt;
                                    if (textIndex >= 0) {
                                        // The insert position is one before the TextItem's index:
                                        // with the TextItem at 9, the note goes in at 8 and the
                                        // row there moves to 9. Without a TextItem the note is
                                        // appended.
                                        insertAt = textIndex - 1;
                                    } else {
                                        insertAt = items.size();
                                    }
                                    if (insertAt >= 0 && insertAt <= items.size()) {
                                        items.add(insertAt, new NoteItem(note));
                                        observable.notifyItemRangeInserted(insertAt, 1);
                                        return;
                                    }
                                    return;
                                }
                                // Switching away from cash removes only the first NoteItem found.
                                int noteIndex = -1;
                                int index = 0;
                                for (ListItem candidate : items) {
                                    if (candidate instanceof NoteItem) {
                                        noteIndex = index;
                                        break;
                                    }
                                    index++;
                                }
                                if (noteIndex >= 0) {
                                    items.remove(noteIndex);
                                    observable.notifyItemRangeRemoved(noteIndex, 1);
                                    return;
                                }
                                return;
                            }
                            // Kind 3 stores the pick point in the view model. Kind 4 stores the
                            // partner both in this fragment and in the state.
                            if (kind == 3) {
                                viewModel.pickPoint = (PickPoint) value;
                                return;
                            }
                            if (kind == 4) {
                                Partner selectedPartner = partner = (Partner) value;
                                viewModel.orderState.setPartner(selectedPartner);
                                return;
                            }
                        }
                    }
                } else if (!navigating) {
                    NavController navController = NavHostFragment.findNavController(this);
                    NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                    if (entry != null && entry.getDestination().getId() == 2131362540) {
                        navigating = true;
                        saveItems();
                        try {
                            Bundle bundle = new Bundle();
                            // Uses putParcelable or putSerializable according to the Address type.
                            // The value put is null, so the next screen opens without an address.
                            if (Parcelable.class.isAssignableFrom(Address.class)) {
                                bundle.putParcelable("address", null);
                            } else {
                                if (!Serializable.class.isAssignableFrom(Address.class)) {
                                    throw new UnsupportedOperationException(Address.class.getName()
                                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                }
                                bundle.putSerializable("address", null);
                            }
                            navController.navigate(2131361901, bundle, null);
                            return;
                        } catch (Throwable e) {
                            navigating = false;
                            throw e;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPromoCodeEditRequested(int position) {
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            RecyclerView.Adapter adapter = currentBinding.recycler.getAdapter();
            OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
            if (orderingAdapter != null) {
                ListItem item = orderingAdapter.getItem(position);
                StatusItem statusItem = item instanceof StatusItem ? (StatusItem) item : null;
                if (statusItem != null) {
                    FragmentActivity activity = getActivity();
                    MaterialAlertDialogBuilder builder = activity != null ? DialogHelper.create(activity) : null;
                    if (builder != null) {
                        Activity hostActivity = getActivity();
                        if (hostActivity != null) {
                            LayoutInflater layoutInflater = hostActivity.getLayoutInflater();
                            if (layoutInflater != null) {
                                View view = layoutInflater.inflate(2131558435, null);
                                builder.setView(view);
                                EditText text = (EditText) view.findViewById(2131362872);
                                TextInputLayout layout = (TextInputLayout) view.findViewById(2131362882);
                                text.setText(statusItem.text);
                                Context context = layoutInflater.getContext();
                                Resources resources = context.getResources();
                                builder.setPositiveButton(resources.getString(2132017196), null);
                                View pasteButton = view.findViewById(2131362629);
                                ObjectRef clipboardText = new ObjectRef<>();
                                String copied = ClipboardUtils.getText(context);
                                clipboardText.element = copied;
                                if (copied != null && copied.length() != 0) {
                                    clipboardText.element = StringUtils.trim((String) clipboardText.element).toString();
                                }
                                String pasted = (String) clipboardText.element;
                                // The paste button is only offered for clipboard text longer than two characters.
                                if (pasted == null || pasted.length() <= 2) {
                                    ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                                    ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = DimenUtils.dpToPx(8, context);
                                } else {
                                    pasteButton.setOnClickListener(new PasteListener(text, clipboardText));
                                    pasteButton.setVisibility(0);
                                }
                                builder.setNegativeButton(resources.getString(2132017256), new HideKeyboardDialogListener(text));
                                try {
                                    AlertDialog dialog = builder.show();
                                    int length = text.length();
                                    if (length > 0) {
                                        text.setSelection(length);
                                    }
                                    TextFieldUtils.showKeyboard(text, 100L);
                                    // -1 is DialogInterface.BUTTON_POSITIVE.
                                    dialog.getButton(-1).setOnClickListener(new EditItemConfirmListener(text, this, layout, position, dialog));
                                } catch (Throwable ignored) {}
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                defaultViewModelCreationExtras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OrderingViewModel.class);
        String qualifiedName = viewModelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key matches ViewModelProvider's default key for this class, so it gives the same
            // instance that get(Class) would return.
            viewModel = (OrderingViewModel) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(viewModelClass));
            View view = inflater.inflate(2131558506, container, false);
            int missingId = 2131361958;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361958);
            if (button != null) {
                missingId = 2131362003;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362003) != null) {
                    missingId = 2131362611;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362611);
                    if (recycler != null) {
                        missingId = 2131362689;
                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131362689);
                        if (progress != null) {
                            missingId = 2131362845;
                            TextView total = (TextView) ViewBindings.findChildViewById(view, 2131362845);
                            if (total != null) {
                                missingId = 2131362916;
                                View toolbarView = ViewBindings.findChildViewById(view, 2131362916);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                    ConstraintLayout root;
                                    OrderingBinding orderingBinding = binding = new OrderingBinding(
                                            root = (ConstraintLayout) view, button, recycler, progress, total, toolbarBinding);
                                    Toolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;
                                    toolbar.setTitle(2132018020);
                                    OrderData orderData = getArgs().orderData;
                                    // Cart items from the arguments reach the view model here,
                                    // before onViewCreated builds the rows.
                                    viewModel.cartItems = orderData.items;
                                    toolbar.setNavigationIcon(2131231024);
                                    toolbar.setNavigationOnClickListener(new BackClickListener(this, 1));
                                    float subtotal = orderData.subtotal;
                                    // The first total is the cart subtotal plus any positive bonus
                                    // rate; payment data replaces it later.
                                    showTotal(orderingBinding, subtotal, viewModel.getBonusRate());
                                    button.setOnClickListener(new ButtonClickListener(1, this));
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
            NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
        // Reached only when the view model class has no qualified name.
        ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding marks the view as gone; every method that touches views checks for
        // it.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onPause() {
        OrderingBinding currentBinding = binding;
        RecyclerView.Adapter adapter = currentBinding != null ? currentBinding.recycler.getAdapter() : null;
        OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
        if (orderingAdapter != null) {
            OrderingViewModel model = viewModel;
            int time = this.deliveryTime;
            Integer currentPaymentId = this.paymentTypeId;
            Address currentAddress = address;
            DeliveryType deliveryType = model.orderState.getDeliveryType();
            PickPoint pickPoint = viewModel.pickPoint;
            String currentComment = comment;
            String addressText = orderingAdapter.getAddressText();
            Partner currentPartner = partner;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SaveStateCoroutine(model, currentAddress, time, currentPaymentId, deliveryType, pickPoint,
                            currentComment, addressText, currentPartner, null));
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (entry != null && entry.getDestination().getId() == 2131362540) {
            navigating = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paymentTypeId = viewModel.orderState.getPaymentTypeId();
        comment = viewModel.orderState.getComment();
        OrderingBinding currentBinding = binding;
        RecyclerView recycler;
        if (currentBinding != null) {
            recycler = currentBinding.recycler;
        } else {
            recycler = null;
        }
        DeliveryType deliveryType = viewModel.orderState.getDeliveryType();
        if (recycler != null) {
            // The pool caps how many views of each view type are kept for reuse; the item animator
            // is turned off further down.
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(0, 1);
            pool.setMaxRecycledViews(1, 1);
            pool.setMaxRecycledViews(21, 4);
            pool.setMaxRecycledViews(2, 4);
            pool.setMaxRecycledViews(3, 4);
            pool.setMaxRecycledViews(4, 1);
            pool.setMaxRecycledViews(5, 1);
            pool.setMaxRecycledViews(6, 1);
            pool.setMaxRecycledViews(7, 2);
            pool.setMaxRecycledViews(8, 5);
            pool.setMaxRecycledViews(9, 1);
            pool.setMaxRecycledViews(10, 2);
            pool.setMaxRecycledViews(11, 5);
            pool.setMaxRecycledViews(12, 1);
            pool.setMaxRecycledViews(13, 3);
            pool.setMaxRecycledViews(14, 1);
            pool.setMaxRecycledViews(15, 1);
            pool.setMaxRecycledViews(16, 1);
            pool.setMaxRecycledViews(17, 1);
            pool.setMaxRecycledViews(18, 1);
            pool.setMaxRecycledViews(19, 1);
            pool.setMaxRecycledViews(20, 1);
            recycler.setRecycledViewPool(pool);
            recycler.setItemViewCacheSize(4);
            recycler.getContext();
            recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 1, false));
            recycler.setItemAnimator(null);
            ArrayList<ListItem> restored = this.savedItems;
            this.savedItems = null;
            DeliveryType delivery = DeliveryType.Delivery;
            boolean hasPayments;
            ArrayList list;
            if (restored != null) {
                // A restored list counts as having payments whenever a payment id is known.
                hasPayments = paymentTypeId != null;
                list = restored;
            } else {
                list = new ArrayList<>();
                TabsItem tabsItem = new TabsItem();
                tabsItem.type = deliveryType;
                list.add(tabsItem);
                if (delivery == deliveryType) {
                    addAddressItems(viewModel.orderState.getAddresses(), recycler.getContext(), list, address);
                } else {
                    addPickPointItems(list, viewModel.orderState.getPickPoints());
                }
                Partner currentPartner = viewModel.orderState.getPartner();
                partner = currentPartner;
                ArrayList partners = viewModel.orderState.getPartners();
                int size = partners.size();
                // Partners are listed only when there are two or more; with one, partner stays the
                // state's value and no rows are added. If the current partner is not among them,
                // the first is selected.
                if (size >= 2) {
                    ArrayList partnerItems = new ArrayList<>(partners.size() + 1);
                    partnerItems.add(new HeaderItem(2132017874, 4));
                    Iterator iterator = partners.iterator();
                    boolean partnerFound = false;
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Partner candidate = (Partner) next;
                        long id = candidate.getId();
                        if (currentPartner != null && currentPartner.getId() == id) {
                            partnerFound = true;
                        }
                        String name = candidate.getName();
                        partnerItems.add(new ToggleItem(name, candidate, 4, currentPartner != null && currentPartner.getId() == id, true, index < size - 1, true));
                        index = nextIndex;
                    }
                    if (!partnerFound) {
                        ToggleItem firstToggle = null;
                        for (Object item : partnerItems) {
                            if (item instanceof ToggleItem) {
                                firstToggle = (ToggleItem) item;
                                break;
                            }
                        }
                        if (firstToggle != null) {
                            firstToggle.selected = true;
                            partner = (Partner) firstToggle.value;
                        }
                    }
                    list.addAll(partnerItems);
                }
                ArrayList paymentTypes = viewModel.orderState.getPaymentTypes();
                List<ListItem> paymentItems;
                // Payments count only when the built section has more than one row.
                if (!paymentTypes.isEmpty() && (paymentItems = buildPaymentItems(paymentTypes)).size() > 1) {
                    list.addAll(paymentItems);
                    hasPayments = true;
                } else {
                    hasPayments = false;
                }
                String currentComment = comment;
                list.add(new HeaderItem(2132017848, 5));
                TextItem textItem = new TextItem();
                textItem.text = currentComment;
                list.add(textItem);
                SwitchItem switchItem = new SwitchItem();
                // The switch row starts checked, and submitOrder sends its value.
                switchItem.checked = true;
                list.add(switchItem);
                OrderData orderData = getArgs().orderData;
                float subtotal = orderData.subtotal;
                int basketCount = viewModel.orderState.getBasketCount();
                // The status row's bonus amount is the basket count capped at seven percent of
                // discount, truncated. Discount 1000 gives a cap of 70, so a count of 50 stays 50
                // and a count of 90 becomes 70.
                int limit = (int) (orderData.discount * 7.0F / 100.0F);
                int bonusAmount = basketCount < limit ? basketCount : limit;
                // The recycler has no adapter yet, so getApplyState returns nulls and the row
                // starts without a promo code.
                String promoCode = getApplyState().getFirst();
                // A zero or negative subtotal marks the status row NotEnoughSum from the start.
                DeliveryStatus status = subtotal > 0.0F ? DeliveryStatus.None : DeliveryStatus.NotEnoughSum;
                StatusItem statusItem = new StatusItem();
                statusItem.bonusCount = basketCount;
                statusItem.bonusAmount = bonusAmount;
                statusItem.applied = false;
                statusItem.text = promoCode;
                statusItem.status = status;
                statusItem.extra = null;
                list.add(statusItem);
                // The time index is read from state and kept both in deliveryTime and in the
                // counter row.
                int time = this.deliveryTime = viewModel.orderState.getDeliveryTimeIndex();
                CounterItem counterItem = new CounterItem();
                counterItem.count = time;
                list.add(counterItem);
                list.add(buildCostItem(subtotal));
            }
            Context context = recycler.getContext();
            RequestManager request = glideRequest;
            recycler.setAdapter(new OrderingAdapter(context, request, list, this));
            // For Delivery, promo flags and summary rows are cleared until delivery info for the
            // address arrives.
            if (deliveryType == delivery) {
                ((OrderingAdapter) recycler.getAdapter()).updatePromoFlags(false, false);
                ((OrderingAdapter) recycler.getAdapter()).removeSummaryItems();
            }
            updateAddressItem((OrderingAdapter) recycler.getAdapter());
            // A restored Delivery list asks again for delivery info for the kept address; a fresh
            // list already did so inside addAddressItems.
            if (restored != null && deliveryType == delivery) {
                selectAddress(address, false);
            }
            // LoadBasketCoroutine runs when no payment section was added or bonuses are already
            // loaded, and ItemsCallback receives its result.
            if (!hasPayments || viewModel.orderState.isBonusLoaded()) {
                MutableLiveData liveData = Launcher.liveData(null, new LoadBasketCoroutine(viewModel, null), 3);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ItemsCallback callback = new ItemsCallback(0, this);
                liveData.observe(viewLifecycleOwner, new ObserverAdapter(callback));
            }
            if (restored == null) {
                Partner currentPartner = partner;
                MutableLiveData liveData = Launcher.liveData(Dispatchers.IO, new PaymentDataCoroutine(viewModel, null, null, currentPartner, null), 2);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                FillItemsCallback callback = new FillItemsCallback(0, this);
                liveData.observe(viewLifecycleOwner, new ObserverAdapter(callback));
            } else {
                skipFreeItemsToast = true;
            }
        }
        // Results from other screens arrive by key. The order-confirm request is registered on the
        // parent fragment manager and tied to the view lifecycle.
        FragmentKt.setFragmentResultListener(this, "address", new AddressResultCallback(this));
        FragmentKt.setFragmentResultListener(this, "remove_addresses", new RemoveAddressesCallback(this));
        FragmentKt.setFragmentResultListener(this, "user_id", new UserIdCallback(this));
        FragmentKt.setFragmentResultListener(this, "order_pay_result", new OrderPayResultCallback(this));
        MutableLiveData counter = ((CountersViewModel) this.countersViewModel.getValue()).counter;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CounterCallback counterCallback = new CounterCallback(this);
        counter.observe(viewLifecycleOwner, new ObserverAdapter(counterCallback));
        getParentFragmentManager().setFragmentResultListener("order_confirm_request", getViewLifecycleOwner(),
                new OrderConfirmRequestCallback(this));
    }

    @Override
    public final void onTimeSelectionRequested(int position) {
        OrderingBinding currentBinding = binding;
        RecyclerView.Adapter adapter = currentBinding != null ? currentBinding.recycler.getAdapter() : null;
        OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
        if (orderingAdapter == null) {
            return;
        }
        ArrayList<ListItem> items = orderingAdapter.items;
        ListUtils.getOrNull(position, items);
        for (int index = position - 1; index >= 0; index--) {
            ListItem item = (ListItem) ListUtils.getOrNull(index, items);
            if (item != null && item instanceof SelectionItem) {
                break;
            }
        }
        LocalTime minTime = TimeParser.parse("11:00");
        if (minTime == null) {
            minTime = LocalTime.of(11, 0);
        }
        LocalTime maxTime = TimeParser.parse("22:00");
        if (maxTime == null) {
            maxTime = LocalTime.of(22, 0);
        }
        TimePickCallback callback = new TimePickCallback(orderingAdapter, position);
        Integer hour = minTime.getHour();
        Integer minute = minTime.getMinute();
        int hourValue = hour;
        int minuteValue = minute;
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.initialize(callback, hourValue, minuteValue, 0, true);
        dialog.setInitialSelection(new Timepoint(hourValue, minuteValue, 0));
        dialog.setTitle("");
        dialog.setThemeDark(false);
        dialog.vibrate(true);
        dialog.dismissOnPause(false);
        dialog.enableSeconds(false);
        dialog.enableMinutes(true);
        dialog.setOkText(2132017713);
        dialog.setCancelText(2132017696);
        dialog.setVersion(TimePickerDialog.Version.VERSION_2);
        Context context = requireContext();
        int color = context.getColor(2131100639);
        Timepoint minTimepoint = new Timepoint(minTime.getHour(), minTime.getMinute(), 0);
        Timepoint maxTimepoint = new Timepoint(maxTime.getHour(), maxTime.getMinute(), 0);
        String title = context.getString(2132017974);
        dialog.setMinTime(minTimepoint);
        dialog.setMaxTime(maxTimepoint);
        // The theme color is made fully opaque before it is used for the accent and both buttons.
        dialog.setAccentColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
        dialog.setOkColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
        dialog.setCancelColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
        dialog.setTitle(title);
        dialog.setThemeDark(false);
        // Not cancelable and not dismissed on pause, so the dialog stays until the user confirms
        // or cancels.
        dialog.setCancelable(false);
        dialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    @Override
    public final void onNoteChanged(String note) {
        viewModel.sessionToken = note;
    }

    @Override
    public final void onDeliveryTimeChanged(int position, int value) {
        setDeliveryType(value, position);
    }

    @Override
    public final void onBonusesToggled(int position, boolean checked) {
        OrderingBinding currentBinding = binding;
        if (currentBinding != null) {
            RecyclerView.Adapter adapter = currentBinding.recycler.getAdapter();
            StatusItem statusItem = null;
            OrderingAdapter orderingAdapter = adapter instanceof OrderingAdapter ? (OrderingAdapter) adapter : null;
            if (orderingAdapter != null) {
                ListItem item = orderingAdapter.getItem(position);
                if (item instanceof StatusItem) {
                    statusItem = (StatusItem) item;
                }
                if (statusItem != null) {
                    statusItem.applied = checked;
                    setConfirmEnabled(!checked || statusItem.status != DeliveryStatus.Apply);
                    syncDeliveryTime(checked, statusItem);
                    return;
                }
            }
        }
    }

    /**
     * Reads the fields in a fixed order: time index, nullable payment id, payment name, address,
     * comment, and the toast flag as a byte. The order must match the order in which they were
     * written.
     */
    public OrderingFragment(Parcel parcel) {
        this();
        deliveryTime = parcel.readInt();
        Object value = parcel.readValue(int.class.getClassLoader());
        paymentTypeId = value instanceof Integer ? (Integer) value : null;
        paymentName = parcel.readString();
        address = (Address) parcel.readParcelable(Address.class.getClassLoader());
        comment = parcel.readString();
        skipFreeItemsToast = parcel.readByte() != 0;
    }
}
