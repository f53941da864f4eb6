package ru.albevio.rolly.ui.activities.main;

import unnamed.n03;
import unnamed.sb5;
import unnamed.w03;
import unnamed.yz2;

/**
 * Passes each value from d() to the wrapped callback. Two wrappers are equal when their callbacks
 * are equal, and the hash follows the callback.
 */
public final class CallbackWrapper implements sb5, w03 {
    public final yz2 callback;

    public CallbackWrapper(yz2 callback) {
        this.callback = callback;
    }

    @Override
    public final void d(Object p0) {
        this.callback.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof sb5 && other instanceof w03) {
            w03 function = (w03) other;
            n03 delegate = function.getFunctionDelegate();
            return this.callback.equals(delegate);
        } else {
            return false;
        }
    }

    @Override
    public final n03<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
