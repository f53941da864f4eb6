/*
 * Gives ViewModelLazy the store that holds the view model, taken from the owner the shared lazy
 * resolves, so the view model lives as long as that owner's store.
 */
package ru.albevio.rolly.ui.activities.main.mapaddress;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ZeroArgFunction;

public final class ViewModelStoreProvider extends Lambda implements ZeroArgFunction {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
