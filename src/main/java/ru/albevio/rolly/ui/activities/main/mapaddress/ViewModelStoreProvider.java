package ru.albevio.rolly.ui.activities.main.mapaddress;

import unnamed.Lambda;
import unnamed.LazyValue;
import unnamed.StoreOwner;
import unnamed.ZeroArgFunction;

/**
 * Gives the view model store of the owner, which is read once through ownerLazy.
 */
public final class ViewModelStoreProvider extends Lambda implements ZeroArgFunction {
    public final LazyValue ownerLazy;

    public ViewModelStoreProvider(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        return ((StoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
