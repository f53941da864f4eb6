/*
 * Adapts a Kotlin Function1 into a LiveData Observer: each onChanged value is passed straight to
 * the wrapped function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ConsumerDelegate implements Observer, FunctionAdapter {

    public final Function1 function;

    public ConsumerDelegate(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around equal functions match,
     * as does any Observer that is also a FunctionAdapter with an equal delegate.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function functionDelegate = ((FunctionAdapter) other).getFunctionDelegate();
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
        return this.function.hashCode();
    }
}
