package ru.albevio.rolly.ui.activities.main.order;

import unnamed.FunctionDelegate;
import unnamed.FunctionHolder;
import unnamed.SingleArgFunction;
import unnamed.ValueObserver;

/**
 * Wraps a function as a value observer.
 */
public final class FunctionObserver implements ValueObserver, FunctionHolder {
    public final SingleArgFunction function;

    public FunctionObserver(SingleArgFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality follows the wrapped function, so two wrappers of equal functions count as the
        // same observer; hashCode agrees.
        if (o instanceof ValueObserver && o instanceof FunctionHolder) {
            return function.equals(((FunctionHolder) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
