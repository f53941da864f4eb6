package ru.albevio.rolly.ui.activities.main.pdfviewer;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public ViewModelStoreProvider(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) storeOwnerLazy.getValue()).getViewModelStore();
    }
}
