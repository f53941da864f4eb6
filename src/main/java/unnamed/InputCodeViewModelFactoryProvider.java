/*
 * Lazily supplies the ViewModelProvider.Factory for InputCodeFragment. It resolves the lazy
 * ViewModelStoreOwner and prefers that owner's default factory, falling back to the fragment's own
 * default factory otherwise.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;

public final class InputCodeViewModelFactoryProvider extends Lambda implements Function0 {
    public final InputCodeFragment fragment;
    public final Lazy owner;

    public InputCodeViewModelFactoryProvider(InputCodeFragment inputCodeFragment, Lazy lazy) {
        super(0);
        this.fragment = inputCodeFragment;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        // The Lazy creates the owner on its first getValue call, so the owner is resolved only
        // when a factory is first requested.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            factoryOwner = null;
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory, or that return a null
        // factory, fall through to the fragment's factory.
        if (factoryOwner != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
