package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes a load only to keep it running while the view lives; its value is shown elsewhere.
 */
public final class LoadedObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;

    public LoadedObserver(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
