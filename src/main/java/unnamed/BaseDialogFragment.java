/*
 * Gives dialog fragments the same dependency setup as BaseFragment. A component is built from the
 * host activity's component on first use and injected into the dialog once, on attach. View models
 * are created through a factory wired from the activity's entry point.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Dialog fragment base that builds its component from the host activity's component, injects
 * once on attach and creates view models that take injected arguments, as BaseFragment does.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentHolder {
    public volatile FragmentComponent component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the component once. The host
        // activity must already be attached and hold an ActivityComponent, or the casts fail.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = ((ActivityComponent) ((GeneratedComponentHolder) getActivity()).generatedComponent())
                            .fragmentComponentBuilder().fragment(this).build();
                }
            }
        }
        return component;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag limits injection to the first attach, so attaching again does not inject again.
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).inject(this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The keys and builder come from the activity's entry point, and the superclass's own
        // default factory is passed along with them.
        ViewModelFactorySupport.FactoryConfig cfg =
                EntryPointLookup.get(ViewModelFactorySupport.ActivityEntryPoint.class, this).getFactoryConfig();
        return new InjectingViewModelFactory(cfg.viewModelKeys, super.getDefaultViewModelProviderFactory(), cfg.componentBuilder);
    }
}
