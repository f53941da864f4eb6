/*
 * Adapts an ActionHandler to a lifecycle Observer: each value passed to onChanged goes straight to
 * the handler. Equality and hashing follow the wrapped handler, so two wrappers around one handler
 * count as the same observer.
 */
package ru.albevio.rolly.ui.activities.main.wheel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import unnamed.ActionHandler;

/**
 * Подписчик на изменение
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Callback
     */
    public final ActionHandler action;

    /**
     * Конструктор
     *
     * @param action Callback
     */
    public FunctionObserver(@NonNull ActionHandler action) {
        super();
        this.action = action;
    }

    @Override
    public final void onChanged(Object p) {
        action.invoke(p);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Equality means the same handler object: another Observer that is also a FunctionAdapter
        // is equal when its delegate is this very action instance, whatever its class. hashCode
        // uses the action too, so equal wrappers share a hash.
        return obj instanceof Observer && obj instanceof FunctionAdapter && action == ((FunctionAdapter) obj).getFunctionDelegate();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return action;
    }

    @Override
    public final int hashCode() {
        return action.hashCode();
    }
}
