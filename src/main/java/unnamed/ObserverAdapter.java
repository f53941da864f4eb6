package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps a function as a LiveData observer. Two adapters are equal when their functions are equal,
 * and the hash follows the function.
 */
public final class ObserverAdapter<T> implements Observer<T>, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
