package ru.albevio.rolly.ui.activities.main.inputphone;

import unnamed.Lambda;
import unnamed.ViewModelStoreOwner;
import unnamed.ZeroArgFunction;

/**
 * Casts the fragment from the owner provider. This throws ClassCastException if the value is not a
 * ViewModelStoreOwner.
 */
public final class RegistrationFragmentStoreOwnerProvider extends Lambda implements ZeroArgFunction {
    public final RegistrationFragmentOwnerProvider ownerProvider;

    public RegistrationFragmentStoreOwnerProvider(RegistrationFragmentOwnerProvider registrationFragmentOwnerProvider) {
        super(0);
        this.ownerProvider = registrationFragmentOwnerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
