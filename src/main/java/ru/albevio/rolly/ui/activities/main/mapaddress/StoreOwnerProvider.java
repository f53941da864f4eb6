package ru.albevio.rolly.ui.activities.main.mapaddress;

import unnamed.Lambda;
import unnamed.StoreOwner;
import unnamed.ZeroArgFunction;

/**
 * Casts the fragment to StoreOwner. Fails with ClassCastException if it does not implement it.
 */
public final class StoreOwnerProvider extends Lambda implements ZeroArgFunction<StoreOwner> {
    public final FragmentOwnerProvider fragmentOwnerProvider;

    public StoreOwnerProvider(FragmentOwnerProvider fragmentOwnerProvider) {
        super(0);
        this.fragmentOwnerProvider = fragmentOwnerProvider;
    }

    @Override // unnamed.ZeroArgFunction
    public final StoreOwner invoke() {
        return (StoreOwner) this.fragmentOwnerProvider.invoke();
    }
}
