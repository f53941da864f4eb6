/*
 * Supplies the CreationExtras used to build a view model. It resolves the lazily held store owner
 * and returns that owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory; otherwise it returns CreationExtras.Empty.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory eVar;
        // The Lazy is read here, not in the constructor, so the owner is resolved only when the
        // extras are requested.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            eVar = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            eVar = null;
        }
        if (eVar != null) {
            return eVar.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
