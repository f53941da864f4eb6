/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, handing each onChanged value to
 * the wrapped function.
 */
package ru.albevio.rolly.ui.activities.main.notifications;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Обертка для наблюдателей списка уведомлений.
 */
public final class NotificationsObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public NotificationsObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is discarded.
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when they wrap equal functions, and hashCode agrees by using the
        // function's hash.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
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
