package ru.albevio.rolly.ui.activities.main.contacts;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import unnamed.mi1;
import unnamed.qy3;
import unnamed.rj8;
import unnamed.tw3;
import unnamed.wz2;

/**
 * Supplies creation extras for the view model. If the owner has a default factory, its default
 * extras are used; otherwise mi1.a.b is used. FactoryProvider makes the same owner check.
 */
public final class CreationExtrasProvider extends tw3 implements wz2 {

    public final qy3 lazyOwner;

    public CreationExtrasProvider(qy3 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        // The labelled block leaves factoryOwner set to the cast owner or to null, never unset.
        resolveOwner:
        {
            rj8 owner = (rj8) lazyOwner.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                break resolveOwner;
            }

            factoryOwner = null;
        }

        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }

        return mi1.a.b;
    }
}
