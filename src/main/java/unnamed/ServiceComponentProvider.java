/*
 * Creates the service's component lazily and at most once, even with concurrent callers, using
 * double-checked locking on a private lock.
 */
package unnamed;

import android.app.Service;

/**
 * Creates a service's component on first use, from the application's component.
 */
public final class ServiceComponentProvider {
    public final Service service;
    /**
     * volatile lets a caller that skips the lock see a fully built component.
     */
    private volatile Object component;
    private final Object lock = new Object();

    public ServiceComponentProvider(Service service) {
        this.service = service;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // Checked again under the lock, because another thread may have created the
                // component while this one waited.
                if (component == null) {
                    component = new ServiceComponent((AppComponent) EntryPointLookup.fromApplication(service));
                }
            }
        }
        return component;
    }
}
