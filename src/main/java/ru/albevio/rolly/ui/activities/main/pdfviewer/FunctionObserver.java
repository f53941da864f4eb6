/*
 * Adapts a PdfStateHandler to a LiveData Observer, passing each new value straight to the handler.
 * Equality and hashing follow the wrapped handler instance.
 */
package ru.albevio.rolly.ui.activities.main.pdfviewer;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import unnamed.PdfStateHandler;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final PdfStateHandler function;

    public FunctionObserver(PdfStateHandler handler) {
        this.function = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal to any Observer that is also a FunctionAdapter whose delegate is the same handler
        // instance, by identity, so two wrappers around one handler count as the same observer.
        return o instanceof Observer && o instanceof FunctionAdapter && this.function == ((FunctionAdapter)o).getFunctionDelegate();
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
