/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by passing each changed value
 * straight to the function. Equality and hash code follow the wrapped function, so two wrappers
 * around equal function references compare equal.
 */
package ru.albevio.rolly.ui.activities.main;

import kotlin.Function;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;

    public CallbackWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object p0) {
        this.callback.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another object that is both an Observer and a FunctionAdapter can match, and only
        // when its delegate equals this callback.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            FunctionAdapter function = (FunctionAdapter) other;
            Function delegate = function.getFunctionDelegate();
            return this.callback.equals(delegate);
        } else {
            return false;
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
