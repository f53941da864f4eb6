/*
 * Resolves the lazy owner and returns its ViewModelStore, where ViewModelLazy keeps the view
 * model, so the view model is retained and cleared together with that owner.
 */
package ru.albevio.rolly.ui.activities.main.address;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import unnamed.ZeroArgFunction;

public final class ViewModelStoreSupplier extends Lambda implements ZeroArgFunction {
    public final Lazy lazyOwner;

    public ViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
    }
}
