/*
 * Supplies the CreationExtras used when the view model is built. It reads the owner from the
 * shared lazy. It returns that owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise returns CreationExtras.Empty.
 */
package ru.albevio.rolly.ui.activities.main.mapaddress;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ZeroArgFunction;

public final class CreationExtrasProvider extends Lambda implements ZeroArgFunction {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        // Reading ownerLazy here, rather than in the constructor, delays the owner lookup until
        // the view model is first requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
