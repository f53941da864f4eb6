package ru.albevio.rolly.ui.activities.main.inputphone;

import unnamed.FunctionAdapter;
import unnamed.FunctionAdapter2;
import unnamed.FunctionDelegate;
import unnamed.Function1;

/**
 * Wraps a Function1 as an observer. Equality and hash follow the wrapped function, so wrappers of
 * equal functions count as the same observer.
 */
public final class ValueObserver implements FunctionAdapter, FunctionAdapter2 {
    public final Function1 function;

    public ValueObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another adapter that exposes its function delegate can be equal.
        if (!(obj instanceof FunctionAdapter) || !(obj instanceof FunctionAdapter2)) {
            return false;
        }
        return this.function.equals(((FunctionAdapter2) obj).getFunctionDelegate());
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
