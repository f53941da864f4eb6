/*
 * Supplies the CreationExtras that ViewModelLazy passes to the factory. On each call it resolves
 * the lazy owner and returns that owner's default creation extras if it offers a default factory,
 * otherwise CreationExtras.Empty. The lazy must yield a ViewModelStoreOwner, or the cast fails.
 */
package ru.albevio.rolly.ui.activities.main.address;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import unnamed.ZeroArgFunction;

public final class CreationExtrasSupplier extends Lambda implements ZeroArgFunction {
    public final Lazy lazyOwner;

    public CreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            CreationExtras extras = factoryOwner.getDefaultViewModelCreationExtras();
            return extras;
        } else {
            return CreationExtras.Empty.INSTANCE;
        }
    }
}
