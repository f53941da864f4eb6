/*
 * Returns the ViewModelStore of the lazily held owner. The Lazy is read inside invoke, so the
 * owner is resolved only on first use.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public StoreProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
    }
}
