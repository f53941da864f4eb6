package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * The user signed in while checking out (a "user_id" result): the checkout goes on.
 */
public final class UserIdCallback implements Function2<String, Bundle, Unit> {
    public final CartFragment fragment;
    /** The user signed in from the ordering screen: the confirm step runs again. */
    public final OrderingFragment ordering;

    public UserIdCallback(CartFragment fragment) {
        this.fragment = fragment;
        this.ordering = null;
    }

    public UserIdCallback(OrderingFragment ordering) {
        this.fragment = null;
        this.ordering = ordering;
    }

    @Override
    public Unit invoke(String key, Bundle bundle) {
        if (ordering != null) {
            if (ordering.binding != null) {
                ordering.onConfirmClicked();
            }
            return Unit.INSTANCE;
        }
        if (fragment.binding != null) {
            fragment.onApply();
        }
        return Unit.INSTANCE;
    }
}
