/*
 * Adapts a Callback3 for use as a ValueObserver, with equality and hashing tied to the wrapped
 * function.
 */
package unnamed;

public final class FunctionDelegateWrapper implements ValueObserver, FunctionAdapter2 {
    public final Callback3 function;

    public FunctionDelegateWrapper(Callback3 function) {
        this.function = function;
    }

    @Override
    public final void dispatch(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal only when the other object implements both interfaces and exposes
        // the very same function instance; identity is compared, not equals.
        if (other instanceof ValueObserver && other instanceof FunctionAdapter2) {
            FunctionDelegate delegate = ((FunctionAdapter2) other).getFunctionDelegate();
            return this.function == delegate;
        }

        return false;
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashing the function keeps hashCode consistent with equals, since equal wrappers hold
        // the same instance.
        return this.function.hashCode();
    }
}
