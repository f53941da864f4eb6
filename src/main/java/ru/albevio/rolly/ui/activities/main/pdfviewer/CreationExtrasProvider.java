package ru.albevio.rolly.ui.activities.main.pdfviewer;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.ViewModelStoreOwner;
import unnamed.mi1;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy storeOwnerLazy;

    public CreationExtrasProvider(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) storeOwnerLazy.getValue();

        hasDefaultViewModelProviderFactory = (storeOwner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) storeOwner : null;

        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : mi1.a.b;
    }
}
