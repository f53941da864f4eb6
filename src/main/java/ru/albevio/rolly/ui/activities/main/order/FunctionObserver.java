/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so onChanged hands each new value
 * straight to the function. Equality and hash code follow the wrapped function, so two wrappers of
 * the same function compare equal and hash alike.
 */
package ru.albevio.rolly.ui.activities.main.order;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            return function.equals(((FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
