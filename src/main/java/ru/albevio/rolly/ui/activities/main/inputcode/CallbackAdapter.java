package ru.albevio.rolly.ui.activities.main.inputcode;

import unnamed.DelegatingFunction;
import unnamed.FunctionDelegate;
import unnamed.SingleArgFunction;
import unnamed.ValueObserver;

public final class CallbackAdapter implements ValueObserver, DelegatingFunction
{

    public final SingleArgFunction function;

    public CallbackAdapter(SingleArgFunction function)
    {
        this.function = function;
    }


    @Override
    public final void onChanged(Object obj)
    {
        function.invoke(obj);
    }

    /**
     * Two adapters are equal when they wrap equal functions, so wrapping the same function twice
     * counts as the same observer.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if(obj instanceof ValueObserver && obj instanceof DelegatingFunction)
        {
            FunctionDelegate<?> delegate = ((DelegatingFunction) obj).getFunctionDelegate();
            return function.equals(delegate);
        }
        return false;
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate()
    {
        return function;
    }

    @Override
    public final int hashCode()
    {
        // The hash comes from the wrapped function, consistent with equals.
        int i = function.hashCode();
        return i;
    }
}
