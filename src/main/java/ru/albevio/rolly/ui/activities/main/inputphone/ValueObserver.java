/*
 * Adapts a Function1 into a LiveData Observer: each emitted value goes to the function. Equality
 * and hashing follow the wrapped function, so wrappers around equal functions compare equal.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ValueObserver implements Observer, FunctionAdapter {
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
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Compares delegates with equals, where CodeObserver compares by identity.
        return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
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
