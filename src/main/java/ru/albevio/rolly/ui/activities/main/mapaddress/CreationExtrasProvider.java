package ru.albevio.rolly.ui.activities.main.mapaddress;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import unnamed.Lambda;
import unnamed.LazyValue;
import unnamed.StoreOwner;
import unnamed.ViewModelExtras;
import unnamed.ZeroArgFunction;

/**
 * Gives the owner's default creation extras when it has a default factory. Otherwise it gives the
 * empty extras, so a view model is still created, just without those extras.
 */
public final class CreationExtrasProvider extends Lambda implements ZeroArgFunction {
    public final LazyValue ownerLazy;

    public CreationExtrasProvider(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        StoreOwner owner = (StoreOwner) this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return ViewModelExtras.Empty.INSTANCE;
    }
}
