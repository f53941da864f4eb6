package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that builds its component from the host activity's component, injects once on
 * attach and creates view models that take injected arguments through that component.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentHolder {
    public volatile FragmentComponent component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so the component is built once. The host
        // activity must be attached and hold an ActivityComponent.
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
        // The injected flag makes this step run once, even if the fragment is attached again.
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).inject(this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelFactorySupport.FactoryConfig cfg =
                EntryPointLookup.get(ViewModelFactorySupport.ActivityEntryPoint.class, this).getFactoryConfig();
        return new InjectingViewModelFactory(cfg.viewModelKeys, super.getDefaultViewModelProviderFactory(), cfg.componentBuilder);
    }
}
