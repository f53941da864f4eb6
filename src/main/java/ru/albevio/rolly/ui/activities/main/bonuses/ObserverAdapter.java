/*
 * Wraps a Kotlin one-argument function as a LiveData Observer that forwards each onChanged value
 * to it. Equality and hashing come from that function, so two adapters around equal functions
 * compare equal and hash alike.
 */
package ru.albevio.rolly.ui.activities.main.bonuses;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter{
    public final Function1 function;

    public ObserverAdapter(Function1 function){
        this.function = function;
    }

    @Override
    public final void onChanged(Object value){
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other){
        // The other object must be both an Observer and a FunctionAdapter; their delegates are
        // then compared.
        boolean isAdapter = other instanceof Observer;
        boolean result = false;

        if (isAdapter && other instanceof FunctionAdapter){
            Function<?> functionDelegate = ((FunctionAdapter)other).getFunctionDelegate();
            if (function.equals(functionDelegate)){
                result = true;
            }
        }

        return result;
    }

    @Override
    public final Function<?> getFunctionDelegate(){
        return function;
    }

    @Override
    public final int hashCode(){
        return function.hashCode();
    }
}
