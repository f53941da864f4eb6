/*
 * Base for the Firebase messaging service. It lazily builds a ServiceComponentProvider and, on the
 * first onCreate, passes itself to the component's attach before the framework's onCreate runs.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessagingService;

import ru.albevio.rolly.push.FirebaseMsgService;

public abstract class FirebaseMsgServiceBase extends FirebaseMessagingService implements GeneratedComponentHolder {
    public final Object componentLock = new Object();
    /**
     * Guards attach so that it runs at most once per service instance, even if onCreate is entered
     * again.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentProvider(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The cast requires the concrete instance to be a FirebaseMsgService, or attach is never
        // reached and a ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ((MessageServiceCallback) generatedComponent()).attach((FirebaseMsgService) this);
        }
        super.onCreate();
    }

    /**
     * volatile lets the unlocked first check in generatedComponent see a fully published provider
     * written by another thread.
     */
    public volatile ServiceComponentProvider componentManager;
}
