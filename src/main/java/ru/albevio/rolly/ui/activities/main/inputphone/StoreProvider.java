package ru.albevio.rolly.ui.activities.main.inputphone;

import unnamed.Lazy;
import unnamed.Lambda;
import unnamed.ViewModelStoreOwner;
import unnamed.ZeroArgFunction;

/**
 * Returns the store of the lazily resolved owner. The lazy owner is resolved on the first call.
 */
public final class StoreProvider extends Lambda implements ZeroArgFunction {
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
