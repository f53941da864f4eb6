package ru.albevio.rolly.ui.activities.main.orders;

import unnamed.FunctionAdapter;
import unnamed.FunctionDelegate;
import unnamed.Observer;
import unnamed.SingleArgFunction;

// Observer backed by a function; equality follows the wrapped function
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final SingleArgFunction function;

    public FunctionObserver(SingleArgFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any observer wrapping an equal function, so two wrappers of the same function
        // compare equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            FunctionDelegate functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return this.function.equals(functionDelegate);
        }
        return false;
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: it hashes only the wrapped function.
        return this.function.hashCode();
    }
}
