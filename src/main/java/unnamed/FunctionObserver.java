/*
 * Adapts a FavoriteCallback into a LiveData Observer, passing each emitted value straight to the
 * callback's invoke. Equality and hash code follow the wrapped callback, so two adapters around
 * the same callback instance compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final FavoriteCallback callback;

    public FunctionObserver(FavoriteCallback function) {
        this.callback = function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.callback.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // The delegate is compared by identity, not equals, so only an adapter around this very
        // callback object matches.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            Function functionDelegate = ((FunctionAdapter) other).getFunctionDelegate();
            return this.callback == functionDelegate;
        }
        return false;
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
