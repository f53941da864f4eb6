/*
 * Returns the ViewModelStore of the owner held by the shared Lazy, resolving that owner on the
 * first call; ViewModelLazy uses this store to find or keep the view model.
 */
package ru.albevio.rolly.ui.activities.main.contacts;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
    }
}
