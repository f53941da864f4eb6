/*
 * Resolves the shared store owner Lazy and returns its ViewModelStore, where ViewModelLazy finds
 * or keeps RegistrationFragment's InputPhoneViewModel.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class RegistrationFragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public RegistrationFragmentViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
