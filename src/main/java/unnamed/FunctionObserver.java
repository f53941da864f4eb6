package unnamed;

/**
 * Wraps a FavoriteCallback as an observer. Equality and hash follow the wrapped callback, so two
 * wrappers of the same callback match.
 */
public final class FunctionObserver implements ChangeObserver, FunctionDelegateHolder {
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
        if ((other instanceof ChangeObserver) && (other instanceof FunctionDelegateHolder)) {
            FunctionDelegate functionDelegate = ((FunctionDelegateHolder) other).getFunctionDelegate();
            // This is a reference comparison. A different callback instance with the same
            // behaviour is not equal.
            return this.callback == functionDelegate;
        }
        return false;
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
