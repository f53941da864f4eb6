/*
 * Supplies creation extras for the contacts view model. It resolves the shared lazy owner and
 * returns that owner's default extras when it offers a default factory, otherwise
 * CreationExtras.Empty.
 */
package ru.albevio.rolly.ui.activities.main.contacts;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        resolveOwner:
        {
            // Reading the Lazy resolves the owner on first use, shared with the store and factory
            // providers.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                break resolveOwner;
            }

            factoryOwner = null;
        }

        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }

        // Used when the owner has no default-factory support.
        return CreationExtras.Empty.INSTANCE;
    }
}
