package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The cart was emptied after an order; the screen has already gone, so nothing is left to do. */
public final class ClearOrderCallback implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object done) {
        return Unit.INSTANCE;
    }
}
