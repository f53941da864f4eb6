/*
 * On an order-created event, zeroes the counter so the indicator hides, selects bar item
 * 2131362536, then opens destination 2131362539. OrderFragmentArgs for that destination are built
 * from the order, the stored wheel status and the event's callToConfirmOrder flag.
 */
package ru.albevio.rolly.ui.activities.main;

import com.google.android.material.navigation.NavigationBarView;

import unnamed.Counter;
import unnamed.CreateOrderData;
import unnamed.OrderFragmentArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Order created event
public final class OrderCreatedCallback extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        CreateOrderData event = (CreateOrderData) p0;
        MainActivity receiver = (MainActivity) this.receiver;
        int initial = MainActivity.initialValue;
        ((MainActivity) receiver).onChangeCounter(new Counter(0, 0.0D, null, null, null));
        // navView must already be bound by onCreate; otherwise the Kotlin uninitialized-property
        // exception is thrown before any selection or navigation.
        NavigationBarView navView = ((MainActivity) receiver).navView;
        if (navView != null) {
            // Selecting the item triggers the bar's item-selected listener before the order
            // destination is navigated to.
            navView.setSelectedItemId(2131362536);
            NavController controller = ((MainActivity) receiver).getNavController();
            OrderFragmentArgs args = new OrderFragmentArgs(event.order, true, ((MainActivity) receiver).getStorage().getWheelStatus(), event.callToConfirmOrder, false);
            controller.navigate(2131362539, args.toBundle(), null);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navView");
            throw null;
        }
    }

    public OrderCreatedCallback(int arity, Object receiver, Class owner, String name, String desc, int flags) {
        super(arity, receiver, owner, name, desc, flags);
    }
}
