/*
 * Adapts a ResultHandler to a LiveData Observer, passing each value straight to the handler.
 */
package ru.albevio.rolly.ui.activities.main.addresses;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.ResultHandler;
import kotlin.Function;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final ResultHandler handler;

    public CallbackObserver(ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object o) {
        this.handler.invoke(o);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two observers are equal when they wrap the very same handler instance, so a new wrapper
        // can stand in for an earlier one. hashCode uses the handler to stay consistent with this.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function<?> other = ((FunctionAdapter) obj).getFunctionDelegate();
            return handler == other;
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return handler;
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }
}
