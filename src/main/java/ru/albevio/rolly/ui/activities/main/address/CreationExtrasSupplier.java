package ru.albevio.rolly.ui.activities.main.address;

import androidx.lifecycle.e;

import unnamed.CreationExtras;
import unnamed.LazyValue;
import unnamed.ViewModelStoreOwner;
import unnamed.Lambda;
import unnamed.ZeroArgFunction;

/**
 * Owners that are not the e type have no default extras and get the empty extras instead. The lazy
 * owner is resolved on each call, which may create it.
 */
public final class CreationExtrasSupplier extends Lambda implements ZeroArgFunction {
    public final LazyValue lazyOwner;

    public CreationExtrasSupplier(LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
        e factoryOwner = owner instanceof e ? (e) owner : null;
        if (factoryOwner != null) {
            CreationExtras extras = factoryOwner.getDefaultViewModelCreationExtras();
            return extras;
        } else {
            return CreationExtras.Companion.Empty;
        }
    }
}
