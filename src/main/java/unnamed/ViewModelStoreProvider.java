package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A link of the view model owner chain, in one of two shapes. Built on the lazily resolved owner it
 * returns that owner's ViewModelStore; built on the code screen's owner producer it returns the
 * owner itself as a ViewModelStoreOwner.
 */
public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final Lazy owner;
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
        this.ownerProducer = null;
    }

    public ViewModelStoreProvider(ViewModelOwnerProvider ownerProducer) {
        super(0);
        this.owner = null;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        if (owner != null) {
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
