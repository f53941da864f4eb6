/*
 * Zero-argument function that calls OwnerProvider and casts its result to ViewModelStoreOwner,
 * giving the Lazy in ContactsFragment its owner value.
 */
package ru.albevio.rolly.ui.activities.main.contacts;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final OwnerProvider ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
