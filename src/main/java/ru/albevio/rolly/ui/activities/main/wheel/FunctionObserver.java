package ru.albevio.rolly.ui.activities.main.wheel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.FunctionDelegate;
import unnamed.ValueObserver;
import unnamed.ActionHandler;
import unnamed.FunctionAdapter2;

/**
 * Подписчик на изменение
 */
public final class FunctionObserver implements ValueObserver, FunctionAdapter2 {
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
        // Equality depends only on identity of the wrapped action, so two observers wrapping the
        // same handler compare equal.
        return obj instanceof ValueObserver && obj instanceof FunctionAdapter2 && action == ((FunctionAdapter2) obj).getFunctionDelegate();
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return action;
    }

    @Override
    public final int hashCode() {
        // Hashes the action to stay consistent with equals.
        return action.hashCode();
    }
}
