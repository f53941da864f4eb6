package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * Builds the component of a Hilt-style fragment from its activity's component: the fragment's
 * FragmentComponent, as the address map's injector.
 */
public final class ComponentManager {
    public final Fragment fragment;

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        FragmentComponent component = ((ActivityComponent) ((GeneratedComponentHolder) fragment.getActivity()).generatedComponent())
                .fragmentComponentBuilder().fragment(fragment).build();
        return new MapAddressComponent(component);
    }

    /** The activity a context belongs to, unwrapping context wrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The address map's component: its fragment component's view model factories. */
    public static final class MapAddressComponent implements MapAddressFragmentInjector, ViewModelFactorySupport.ActivityEntryPoint {
        public final FragmentComponent component;

        public MapAddressComponent(FragmentComponent component) {
            this.component = component;
        }

        @Override
        public ViewModelFactorySupport.FactoryConfig getFactoryConfig() {
            return component.getFactoryConfig();
        }
    }
}
