/*
 * Returns the ViewModelStore of the owner held by the shared lazy, which is resolved once and is
 * the same owner that the extras and factory providers use.
 */
package ru.albevio.rolly.ui.activities.main.pdfviewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public ViewModelStoreProvider(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) storeOwnerLazy.getValue()).getViewModelStore();
    }
}
