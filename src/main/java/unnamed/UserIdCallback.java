package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The user signed in while checking out (a "user_id" result): the checkout goes on.
 */
public final class UserIdCallback implements Function2<String, Bundle, Unit> {
    public final CartFragment fragment;

    public UserIdCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String key, Bundle bundle) {
        if (fragment.binding != null) {
            fragment.onApply();
        }
        return Unit.INSTANCE;
    }
}
