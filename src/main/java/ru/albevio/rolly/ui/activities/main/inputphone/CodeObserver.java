package ru.albevio.rolly.ui.activities.main.inputphone;

import unnamed.CodeHandler;
import unnamed.FunctionAdapter;
import unnamed.FunctionAdapter2;
import unnamed.FunctionDelegate;

/**
 * Same as ValueObserver, but equality compares the handler by identity while hashCode uses the
 * handler's own hash.
 */
public final class CodeObserver implements FunctionAdapter, FunctionAdapter2 {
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
        if (!(obj instanceof FunctionAdapter) || !(obj instanceof FunctionAdapter2)) {
            return false;
        }
        return this.handler == ((FunctionAdapter2) obj).getFunctionDelegate();
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
