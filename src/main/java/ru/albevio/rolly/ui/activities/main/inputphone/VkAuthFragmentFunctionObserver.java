/*
 * Adapts AuthStateHandler to a LiveData Observer by passing each onChanged value straight to the
 * handler's invoke. equals compares by handler identity with any Observer that is also a
 * FunctionAdapter, and hashCode follows the handler. So two adapters wrapping the same handler
 * instance are equal.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import unnamed.AuthStateHandler;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;


public final class VkAuthFragmentFunctionObserver implements Observer, FunctionAdapter {
    public final AuthStateHandler handler;

    public VkAuthFragmentFunctionObserver(AuthStateHandler authStateHandler) {
        this.handler = authStateHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return this.handler == ((FunctionAdapter) other).getFunctionDelegate();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
