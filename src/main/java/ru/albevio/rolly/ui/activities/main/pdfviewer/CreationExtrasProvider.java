/*
 * Supplies the CreationExtras for PdfViewFragment's ViewModelLazy. It uses the store owner's
 * default extras when that owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package ru.albevio.rolly.ui.activities.main.pdfviewer;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    /**
     * The same lazy that the store and factory providers use, so all three read one owner,
     * resolved once.
     */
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

        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
