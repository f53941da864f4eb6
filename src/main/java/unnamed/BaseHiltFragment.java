/*
 * Base fragment that wraps its host context, builds a per-fragment component on first request, and
 * routes view-model factories and layout inflaters through that wrapping. Both onAttach overloads
 * call initContextWrapper before generatedComponent, so the wrapper exists before the component is
 * built. Once attached, getContext hands out the wrapper rather than the raw context. The
 * component manager is created under double-checked locking on componentLock, and the injected
 * flag limits the attach-time block to one run per instance even when onAttach is called again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Marked volatile so that the unlocked null check in generatedComponent sees a manager that
     * another thread has fully published.
     */
    public volatile ComponentManager componentManager;
    public HiltContextWrapper contextWrapper;
    /**
     * Set from GetContextFix.isDisabled only when the wrapper is first created; when true,
     * getContext keeps returning the wrapper after super.getContext() has become null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public BaseHiltFragment() {
        super();
    }

    /**
     * Creates the wrapper only once, and later calls keep that first wrapper. onAttach(Activity)
     * relies on this when it compares the wrapper's activity with the new one.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextInjected = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager is built; the inner test stops two
        // threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach this returns null, as the base class does, unless
        // contextInjected is set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here, because the existing wrapper still
        // resolves to the first activity.
        StateChecks.check(
                        contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.")
                ;
        initContextWrapper();
        // The flag is set before the casts, so the block is skipped on every later attach.
        if (!injected) {
            injected = true;
            // The component and fragment types are only checked by the casts.
            MapAddressFragmentInjector injector = (MapAddressFragmentInjector) generatedComponent();
            MapAddressFragment fragment = (MapAddressFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component and fragment types are only checked by the casts.
            MapAddressFragmentInjector injector = (MapAddressFragmentInjector) generatedComponent();
            MapAddressFragment fragment = (MapAddressFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a fresh wrapper, so views inflated by this fragment
        // see the wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }
}
