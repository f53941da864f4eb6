package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ru.albevio.rolly.ui.activities.main.MainActivity;

/**
 * Injects the activity once its context is available, before its onCreate body reads the injected
 * fields.
 */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextAvailableInjector(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponent) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
