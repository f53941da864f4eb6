/*
 * Calls the owner provider and casts its result to ViewModelStoreOwner. RegistrationFragment wraps
 * this provider in a Lazy, so the call and cast happen once, on first use of the ViewModel.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class RegistrationFragmentStoreOwnerProvider extends Lambda implements Function0 {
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
