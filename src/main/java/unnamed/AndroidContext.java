/*
 * Builds the app's dependency component lazily and injects the App instance before the platform's
 * onCreate runs.
 */
package unnamed;

import android.app.Application;

import ru.albevio.rolly.App;

/**
 * Application base: builds the app component once and injects the application before its own
 * onCreate body runs.
 */
public abstract class AndroidContext extends Application implements GeneratedComponentHolder {
    public volatile AppComponent component;
    public final Object componentLock = new Object();
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it keeps two threads from building two components.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new AppComponent(new ContextModule(this));
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppComponentBase) generatedComponent()).injectApp((App) this);
        }
        super.onCreate();
    }
}
