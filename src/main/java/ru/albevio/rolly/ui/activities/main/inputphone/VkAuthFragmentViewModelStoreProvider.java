package ru.albevio.rolly.ui.activities.main.inputphone;

import unnamed.Lazy;
import unnamed.Lambda;
import unnamed.ViewModelStoreOwner;
import unnamed.ZeroArgFunction;

/**
 * Returns the resolved owner's ViewModelStore. The first call resolves the lazy and fixes the
 * owner.
 */
public final class VkAuthFragmentViewModelStoreProvider extends Lambda implements ZeroArgFunction {
    public final Lazy lazy;

    public VkAuthFragmentViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
