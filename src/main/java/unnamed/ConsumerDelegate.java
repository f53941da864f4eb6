package unnamed;

/**
 * Adapts a Function1 to an observer. Equality and hash follow the wrapped function, so two
 * delegates around one function count as one observer.
 */
public final class ConsumerDelegate implements FunctionAdapter, FunctionAdapter2 {

    public final Function1 function;

    public ConsumerDelegate(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object implementing both adapter interfaces can be equal.
        if (other instanceof FunctionAdapter && other instanceof FunctionAdapter2) {
            Function functionDelegate = ((FunctionAdapter2) other).getFunctionDelegate();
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
