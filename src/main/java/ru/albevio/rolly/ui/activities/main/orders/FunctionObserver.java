/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value straight to
 * the function. Two observers compare equal when they wrap equal functions, so an observer built
 * again around the same function matches one already registered.
 */
package ru.albevio.rolly.ui.activities.main.orders;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

// Observer backed by a function; equality follows the wrapped function
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the other object to be both an Observer and a FunctionAdapter; then only
        // the wrapped functions are compared, not the adapter classes.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return this.function.equals(functionDelegate);
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function so that observers equal by function also share a hash code.
        return this.function.hashCode();
    }
}
