/*
 * Adapts a FragmentObserver function to the LiveData Observer interface and forwards every emitted
 * value to it. Equality and hash code follow the wrapped function, so two adapters around the same
 * observer compare equal.
 */
package ru.albevio.rolly.ui.activities.main.favorites;

import unnamed.FragmentObserver;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;

public final class ObserverDelegate implements Observer, FunctionAdapter {
    public final FragmentObserver observer;

    public ObserverDelegate(FragmentObserver observer) {
        this.observer = observer;
    }

    @Override // unnamed.FunctionAdapter
    public final void onChanged(Object obj) {
        this.observer.invoke(obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Another Observer that is also a FunctionAdapter compares equal only when it wraps the
        // very same function instance, matched by reference.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            final Function functionDelegate = ((FunctionAdapter) other).getFunctionDelegate();
            return this.observer == functionDelegate;
        }
        return false;
    }

    @Override // unnamed.FunctionAdapter2
    public final Function<?> getFunctionDelegate() {
        return this.observer;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the wrapped observer's hash, so objects that compare equal by wrapping the same
        // observer also share a hash.
        return this.observer.hashCode();
    }
}
