/*
 * Casts the fragment returned by OwnerProvider to ViewModelStoreOwner; if the object did not
 * implement that interface, the cast would throw ClassCastException.
 */
package ru.albevio.rolly.ui.activities.main.pdfviewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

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
