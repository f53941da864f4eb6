/*
 * Pairs the set of view model classes that need injected arguments with the component that builds
 * them. A fragment's generated component hands out this pair through ActivityEntryPoint, and
 * ViewModelFactories.forFragment reads it.
 */
package unnamed;

import java.util.Set;

/**
 * What a component offers to build view models that take injected arguments.
 */
public final class ViewModelFactorySupport {
    private ViewModelFactorySupport() {
    }

    public interface ActivityEntryPoint {
        FactoryConfig getFactoryConfig();
    }

    public static final class FactoryConfig {
        public final Set<Class<?>> viewModelKeys;
        public final ViewModelComponent componentBuilder;

        public FactoryConfig(Set<Class<?>> viewModelKeys, ViewModelComponent componentBuilder) {
            this.viewModelKeys = viewModelKeys;
            this.componentBuilder = componentBuilder;
        }
    }
}
