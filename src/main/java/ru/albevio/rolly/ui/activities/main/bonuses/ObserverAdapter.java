package ru.albevio.rolly.ui.activities.main.bonuses;

import unnamed.FileFilter;
import unnamed.FunctionAdapter;
import unnamed.FunctionAdapter2;
import unnamed.FunctionDelegate;

/**
 * Wraps a function as a LiveData observer. equals and hashCode defer to the wrapped function, so
 * two adapters around equal functions count as the same observer.
 */
public final class ObserverAdapter implements FunctionAdapter, FunctionAdapter2{
    public final FileFilter function;

    public ObserverAdapter(FileFilter function){
        this.function = function;
    }

    @Override
    public final void onChanged(Object value){
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other){
        boolean isAdapter = other instanceof FunctionAdapter;
        boolean result = false;

        // Both interfaces are required; any other object is never equal.
        if (isAdapter && other instanceof FunctionAdapter2){
            FunctionDelegate<?> functionDelegate = ((FunctionAdapter2)other).getFunctionDelegate();
            if (function.equals(functionDelegate)){
                result = true;
            }
        }

        return result;
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate(){
        return function;
    }

    @Override
    public final int hashCode(){
        return function.hashCode();
    }
}
