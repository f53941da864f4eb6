/*
 * Adapts a CodeHandler into a LiveData Observer: each emitted value goes to the handler's invoke.
 * Equality and hashing follow the wrapped handler, so two wrappers around the same handler compare
 * equal.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import unnamed.CodeHandler;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class CodeObserver implements Observer, FunctionAdapter {
    public final CodeHandler handler;

    public CodeObserver(CodeHandler codeHandler) {
        this.handler = codeHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Compares by identity, so another adapter is equal only when it delegates to this exact
        // handler object.
        return this.handler == ((FunctionAdapter) obj).getFunctionDelegate();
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
