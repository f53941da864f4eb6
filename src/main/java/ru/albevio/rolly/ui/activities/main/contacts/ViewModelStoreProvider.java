package ru.albevio.rolly.ui.activities.main.contacts;

import unnamed.qy3;
import unnamed.rj8;
import unnamed.tw3;
import unnamed.wz2;

/**
 * Resolves lazyOwner on first use and hands its ViewModelStore to ViewModelLazy.
 */
public final class ViewModelStoreProvider extends tw3 implements wz2 {

    public final qy3 lazyOwner;

    public ViewModelStoreProvider(qy3 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((rj8) lazyOwner.getValue()).getViewModelStore();
    }
}
