/*
 * Decides for each requested class where a view model comes from. Classes listed in viewModelKeys
 * are built by the component, and any other class goes to the delegate factory. Both create
 * overloads use the same test, and only the overload with extras passes them on, and only to the
 * delegate.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

/**
 * Builds the view models that take injected arguments through the component, and every other one
 * through the default factory.
 */
public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    public final Set<Class<?>> viewModelKeys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponent componentBuilder;

    public InjectingViewModelFactory(Set<Class<?>> viewModelKeys, ViewModelProvider.Factory delegate,
            ViewModelComponent componentBuilder) {
        this.viewModelKeys = viewModelKeys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return viewModelKeys.contains(modelClass) ? componentBuilder.create(modelClass) : delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The component path ignores extras, so a keyed view model never receives them.
        return viewModelKeys.contains(modelClass) ? componentBuilder.create(modelClass) : delegate.create(modelClass, extras);
    }
}
