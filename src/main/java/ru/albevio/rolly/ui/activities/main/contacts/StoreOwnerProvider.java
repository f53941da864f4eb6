package ru.albevio.rolly.ui.activities.main.contacts;

import unnamed.rj8;
import unnamed.tw3;
import unnamed.wz2;

/**
 * Returns the fragment from ownerProvider cast to rj8; the cast throws if it is not one.
 */
public final class StoreOwnerProvider extends tw3 implements wz2 {
    public final OwnerProvider ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (rj8) this.ownerProvider.invoke();
    }
}
