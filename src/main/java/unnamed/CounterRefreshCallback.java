package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cart was changed on another screen: the cart screen shows its rows built again (kind 0).
 */
public final class CounterRefreshCallback implements Function1<Object, Unit> {
    public final int kind;
    public final CartFragment fragment;

    public CounterRefreshCallback(int kind, CartFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object state) {
        if (kind == 0 && fragment.binding != null) {
            CartStateCallback.show(fragment, CartModelKt.toState((ShapeData) state));
        }
        return Unit.INSTANCE;
    }
}
