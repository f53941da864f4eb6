package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view model factory of a Hilt-style fragment: view models with injected arguments come from
 * its component, the others from the default factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        ViewModelFactorySupport.FactoryConfig config =
                ((ViewModelFactorySupport.ActivityEntryPoint) ((GeneratedComponentHolder) fragment).generatedComponent()).getFactoryConfig();
        return new InjectingViewModelFactory(config.viewModelKeys, delegate, config.componentBuilder);
    }
}
