package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the view model store of the lazily resolved owner. The kind tells apart the lambdas that
 * share this class; callers pass 1, the store.
 */
public final class ViewModelStoreFactory extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final int kind;
    public final Lazy owner;

    public ViewModelStoreFactory(int kind, Lazy owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
