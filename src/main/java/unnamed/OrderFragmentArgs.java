/*
 * Navigation arguments for the order screen. fromBundle reads them from a Bundle and fails on any
 * missing required key, and toBundle writes them back under the same keys. order, on_create,
 * wheel_status and call_to_confirm_order are required, while force_wheel defaults to false.
 * equals, hashCode and toString cover the five constructor values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.data.WheelStatus;

public final class OrderFragmentArgs implements NavArgs {
    public final Order order;
    public final boolean onCreate;
    public final WheelStatus wheelStatus;
    public final boolean callToConfirmOrder;
    public final boolean forceWheel;
    /** Whether the order is shown as a wheel order: the force_wheel argument. */
    public final boolean fromWheel;
    
    public static final OrderFragmentArgs fromBundle(Bundle bundle) {
        WheelStatus wheelStatus;
        Order order;
        // The fragment's class loader is set before reading so that Parcelable and Serializable
        // values can be unmarshalled.
        bundle.setClassLoader(OrderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("order")) {
            // The check is on the declared class, so the error branch is taken only when Order
            // implements neither interface.
            if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
                order = (Order)bundle.get("order");
            }
            else {
                UnsupportedOperations.raise(((Class)Order.class).getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }

            // A null order is rejected, but wheel_status has no such check, so a null status gets
            // through and is handled by hashCode.
            if (order == null) {
                ArgumentErrors.fail("Argument \"order\" is marked as non-null but was passed a null value.");
                return null;
            }
        }
        else {
            ArgumentErrors.fail("Required argument \"order\" is missing and does not have an android:defaultValue");
            return null;
        }

        boolean onCreate;
        if (bundle.containsKey("on_create")) {
            onCreate = bundle.getBoolean("on_create");
        }
        else {
            ArgumentErrors.fail("Required argument \"on_create\" is missing and does not have an android:defaultValue");
            return null;
        }
        // force_wheel is the only optional key: an absent key gives false rather than an error.
        boolean forceWheel = bundle.containsKey("force_wheel") ? bundle.getBoolean("force_wheel") : false;
        if (bundle.containsKey("wheel_status")) {
            if (Parcelable.class.isAssignableFrom(WheelStatus.class) || Serializable.class.isAssignableFrom(WheelStatus.class)) {
                wheelStatus = (WheelStatus)bundle.get("wheel_status");
            }
            else {
                UnsupportedOperations.raise(((Class)WheelStatus.class).getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        else {
            ArgumentErrors.fail("Required argument \"wheel_status\" is missing and does not have an android:defaultValue");
            return null;
        }

        boolean callToConfirmOrder;
        if (bundle.containsKey("call_to_confirm_order")) {
            callToConfirmOrder = bundle.getBoolean("call_to_confirm_order");
        }
        else {
            ArgumentErrors.fail("Required argument \"call_to_confirm_order\" is missing and does not have an android:defaultValue");
            return null;
        }
        // The constructor takes the values in a different order from the one in which they are
        // read: forceWheel comes last.
        return new OrderFragmentArgs(order, onCreate, wheelStatus, callToConfirmOrder, forceWheel);
    }
    
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is preferred, and Serializable is used only when Order is not Parcelable.
        if (Parcelable.class.isAssignableFrom(Order.class)) {
            bundle.putParcelable("order", (Parcelable)this.order);
        }
        else {
            if (!Serializable.class.isAssignableFrom(Order.class)) {
                UnsupportedOperations.raise(((Class)Order.class).getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            bundle.putSerializable("order", (Serializable)(Object)this.order);
        }

        bundle.putBoolean("on_create", this.onCreate);
        bundle.putBoolean("force_wheel", this.forceWheel);
        if (Parcelable.class.isAssignableFrom(WheelStatus.class)) {
            bundle.putParcelable("wheel_status", (Parcelable)this.wheelStatus);
        }
        else {
            if (!Serializable.class.isAssignableFrom(WheelStatus.class)) {
                UnsupportedOperations.raise(((Class)WheelStatus.class).getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            bundle.putSerializable("wheel_status", (Serializable)(Object)this.wheelStatus);
        }

        bundle.putBoolean("call_to_confirm_order", this.callToConfirmOrder);
        return bundle;
    }
    
    public OrderFragmentArgs(Order order, boolean onCreate, WheelStatus wheelStatus, boolean callToConfirmOrder, boolean forceWheel) {
        this.order = order;
        this.onCreate = onCreate;
        this.wheelStatus = wheelStatus;
        this.callToConfirmOrder = callToConfirmOrder;
        this.forceWheel = forceWheel;
        this.fromWheel = forceWheel;
    }

    @Override
    public final boolean equals(Object it) {
        if (this == it)  {
            return true;
        } else if (!(it instanceof OrderFragmentArgs)) {
            return false;
        } else {
            OrderFragmentArgs other = (OrderFragmentArgs)it;
            if (!Intrinsics.areEqual(order, other.order)) {
                return false;
            } else if (onCreate != other.onCreate) {
                return false;
            } else if (!Intrinsics.areEqual(wheelStatus, other.wheelStatus)) {
                return false;
            } else if (callToConfirmOrder != other.callToConfirmOrder) {
                return false;
            } else {
                // fromWheel is not compared, because the constructor always copies forceWheel into
                // it.
                return this.forceWheel == other.forceWheel;
            }
        }
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Java's Boolean hash codes for true and false, and each step multiplies
        // by 31. order is not null-checked here, unlike wheelStatus, which adds 0 when null.
        int result = (order.hashCode() * 31 + (onCreate ? 1231 : 1237)) * 31;
        WheelStatus status = wheelStatus;
        result = (result + (status == null ? 0 : status.hashCode())) * 31 + (callToConfirmOrder ? 1231 : 1237);
        return result * 31 + (this.forceWheel ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("OrderFragmentArgs(order=").append(this.order)
                .append(", onCreate=").append(this.onCreate)
                .append(", wheelStatus=").append(this.wheelStatus)
                .append(", callToConfirmOrder=").append(this.callToConfirmOrder)
                .append(", forceWheel="), this.forceWheel, ')');
    }
}
