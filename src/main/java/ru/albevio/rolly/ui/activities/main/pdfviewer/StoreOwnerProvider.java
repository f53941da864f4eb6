package ru.albevio.rolly.ui.activities.main.pdfviewer;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.ViewModelStoreOwner;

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
