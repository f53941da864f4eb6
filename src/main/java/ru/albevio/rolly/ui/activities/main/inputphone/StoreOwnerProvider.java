/*
 * Calls OwnerProvider and returns the result as a ViewModelStoreOwner; MaxCodeFragment wraps this
 * in a lazy, so the lookup happens once.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final OwnerProvider ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider2) {
        super(0);
        this.ownerProvider = ownerProvider2;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
