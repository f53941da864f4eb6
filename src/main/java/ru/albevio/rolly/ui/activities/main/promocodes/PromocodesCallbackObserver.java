/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value given to onChanged goes
 * straight to the wrapped function, and the function's result is dropped. Equality and hashing
 * both come from the wrapped function, so two adapters around equal functions compare equal.
 */
package ru.albevio.rolly.ui.activities.main.promocodes;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class PromocodesCallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public PromocodesCallbackObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter qualifies, not only this
        // class. A null argument fails the instanceof test and yields false.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
