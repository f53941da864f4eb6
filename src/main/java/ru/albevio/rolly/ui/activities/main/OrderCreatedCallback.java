package ru.albevio.rolly.ui.activities.main;

import com.google.android.material.navigation.NavigationBarView;

import unnamed.Counter;
import unnamed.CreateOrderData;
import unnamed.OrderFragmentArgs;
import unnamed.aq3;
import unnamed.p88;
import unnamed.s45;
import unnamed.yz2;
import unnamed.z03;

// Order created event
public final class OrderCreatedCallback extends z03 implements yz2 {
    /**
     * Resets the counter to an empty Counter, which hides the indicator. It then selects bar item
     * 2131362536 and opens the order screen with the created order on top of it.
     */
    @Override
    public final Object invoke(Object p0) {
        CreateOrderData event = (CreateOrderData) p0;
        MainActivity receiver = (MainActivity) this.receiver;
        int initial = MainActivity.initialValue;
        ((MainActivity) receiver).onChangeCounter(new Counter(0, 0.0D, null, null, null));
        NavigationBarView navView = ((MainActivity) receiver).navView;
        if (navView != null) {
            navView.setSelectedItemId(2131362536);
            s45 controller = ((MainActivity) receiver).getNavController();
            OrderFragmentArgs args = new OrderFragmentArgs(event.order, true, ((MainActivity) receiver).getStorage().getOrderScreenOption(), event.callToConfirmOrder, false);
            controller.c(2131362539, args.toBundle(), null);
            return p88.a;
        } else {
            aq3.h("navView");
            throw null;
        }
    }

    public OrderCreatedCallback(int arity, Object receiver, Class owner, String name, String desc, int flags) {
        super(arity, receiver, owner, name, desc, flags);
    }
}
