/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by passing each value from
 * onChanged straight to it. Equality and hash code come from the wrapped function, so two adapters
 * around equal functions count as the same observer.
 */
package ru.albevio.rolly.ui.activities.main.inputcode;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackAdapter implements Observer, FunctionAdapter
{

    public final Function1 function;

    public CallbackAdapter(Function1 function)
    {
        this.function = function;
    }


    @Override
    public final void onChanged(Object obj)
    {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj)
    {
        // A match needs only Observer and FunctionAdapter, not this class; such an object is equal
        // when its delegate equals the wrapped function.
        if(obj instanceof Observer && obj instanceof FunctionAdapter)
        {
            Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return function.equals(delegate);
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate()
    {
        return function;
    }

    @Override
    public final int hashCode()
    {
        int i = function.hashCode();
        return i;
    }
}
