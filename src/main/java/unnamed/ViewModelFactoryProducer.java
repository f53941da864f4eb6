package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the activity's default view model factory to a view model holder when it asks.
 */
public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    private final ComponentActivity activity;

    public ViewModelFactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
