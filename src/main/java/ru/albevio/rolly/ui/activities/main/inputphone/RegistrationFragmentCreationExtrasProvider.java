/*
 * Supplies the CreationExtras that ViewModelLazy hands to the factory when it creates
 * RegistrationFragment's ViewModel. It resolves the shared store owner Lazy. It returns that
 * owner's default extras when the owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty.INSTANCE otherwise.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class RegistrationFragmentCreationExtrasProvider extends Lambda implements Function0 {
    /**
     * The same Lazy the fragment gives to its store and factory suppliers, so all three see one
     * owner.
     */
    public final Lazy lazy;

    public RegistrationFragmentCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (extrasOwner != null) {
            return extrasOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
