package ru.albevio.rolly.ui.activities.main.address;

import unnamed.LazyValue;
import unnamed.ViewModelStoreOwner;
import unnamed.Lambda;
import unnamed.ZeroArgFunction;

/**
 * Reads the lazy owner on each call, so the first call is what creates the owner.
 */
public final class ViewModelStoreSupplier extends Lambda implements ZeroArgFunction {
    public final LazyValue lazyOwner;

    public ViewModelStoreSupplier(LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
    }
}
