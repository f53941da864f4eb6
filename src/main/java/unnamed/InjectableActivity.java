/*
 * Base activity that wires in dependency injection. The constructor registers a context-available
 * callback, and the component manager is created on first use. onCreate attaches view-model
 * creation extras to a retained saved-state holder, and onDestroy detaches them. The default
 * view-model factory is wrapped in an InjectingViewModelFactory built from entry-point keys and a
 * component builder, with the superclass factory as the delegate.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

/**
 * Activity base class that creates its component manager lazily and injects once a context is
 * available.
 */
public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentHolder {

    /**
     * Volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        super();
        // Registered in the constructor so the callback is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(
                new ContextAvailableInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactorySupport.FactoryConfig entryPointFactory =
                ((ViewModelFactorySupport.ActivityEntryPoint)
                        EntryPointLookup.get(ViewModelFactorySupport.ActivityEntryPoint.class, this))
                        .getFactoryConfig();

        return new InjectingViewModelFactory(
                entryPointFactory.viewModelKeys, Objects.requireNonNull(defaultFactory), entryPointFactory.componentBuilder);
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentManager cachedComponentManager =
                getComponentManager();
        RetainedComponentFactory retainedFactory = cachedComponentManager.retainedFactory;
        // Looked up through a ViewModelProvider, so the holder lives as long as that view model
        // rather than only as long as this activity instance.
        SavedStateHandleHolder holder =
                ((RetainedComponentFactory.ComponentViewModel) RetainedComponentFactory
                        .createProvider(retainedFactory.storeOwner, retainedFactory.context)
                        .get(RetainedComponentFactory.ComponentViewModel.class)).savedStateHolder;
        cachedComponentManager.holder = holder;
        // onDestroy nulls the extras, so each new activity instance stores its own default
        // creation extras here. The check fails with the given message if the holder does not
        // allow setting them.
        if (holder.extras == null) {
            CreationExtras extras = cachedComponentManager.activity.getDefaultViewModelCreationExtras();
            Checks.checkStateWithMessage(
                    "setExtras should only be called for an Activity that extends ComponentActivity",
                    holder.canSetExtras);
            holder.extras = extras;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ActivityComponentManager localComponentManager =
                getComponentManager();

        SavedStateHandleHolder holder = localComponentManager.holder;
        if (holder != null) {
            // Cleared so the holder no longer keeps this destroyed activity's extras, and the next
            // onCreate stores fresh ones.
            holder.extras = null;
        }
    }
}
