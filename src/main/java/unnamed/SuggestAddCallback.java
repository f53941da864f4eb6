package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A suggested product was added: the cart shows its rows and totals again, without that
 * suggestion.
 */
public final class SuggestAddCallback implements Function1<Object, Unit> {
    public final CartFragment fragment;

    public SuggestAddCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object item) {
        if (item != null && fragment.binding != null) {
            CartStateCallback.refresh(fragment);
        }
        return Unit.INSTANCE;
    }
}
