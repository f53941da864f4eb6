package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the creation extras of the lazily resolved owner, or the empty extras when the owner has
 * no defaults.
 */
public final class ExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy owner;

    public ExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public CreationExtras invoke() {
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
