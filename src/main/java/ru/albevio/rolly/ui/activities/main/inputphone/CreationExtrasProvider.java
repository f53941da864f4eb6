package ru.albevio.rolly.ui.activities.main.inputphone;

import androidx.lifecycle.e;

import unnamed.CreationExtras;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.ViewModelStoreOwner;
import unnamed.ZeroArgFunction;

/**
 * Supplies creation extras for the view model.
 */
public final class CreationExtrasProvider extends Lambda implements ZeroArgFunction {
    public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        e eVar;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        // The owner's default extras are used only when the owner is an e.
        if (viewModelStoreOwner instanceof e) {
            eVar = (e) viewModelStoreOwner;
        } else {
            eVar = null;
        }
        if (eVar != null) {
            return eVar.getDefaultViewModelCreationExtras();
        }
        // Otherwise it returns CreationExtras.Empty, never null.
        return CreationExtras.Empty.INSTANCE;
    }
}
