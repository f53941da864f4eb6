package ru.albevio.rolly.ui.activities.main.inputphone;

import unnamed.Lambda;
import unnamed.ViewModelStoreOwner;
import unnamed.ZeroArgFunction;

/**
 * Resolves the owner and casts it to ViewModelStoreOwner. A cast failure throws
 * ClassCastException.
 */
public final class StoreOwnerProvider extends Lambda implements ZeroArgFunction {
    public final OwnerProvider ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider2) {
        super(0);
        this.ownerProvider = ownerProvider2;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
