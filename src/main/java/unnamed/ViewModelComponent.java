package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Set;

/**
 * Creates the view models whose constructors take injected arguments, from the app component's
 * providers.
 */
public final class ViewModelComponent {
    public static final Set<Class<?>> KEYS = Collections.emptySet();

    public final AppComponent appComponent;

    public ViewModelComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public <T extends ViewModel> T create(Class<T> modelClass) {
        throw new IllegalArgumentException("No injected view model for " + modelClass.getName());
    }
}
