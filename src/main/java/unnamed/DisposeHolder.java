package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holds the block that DisposableCallback runs when it is disposed.
 */
public final class DisposeHolder {
    public Function0<?> callback;
}
