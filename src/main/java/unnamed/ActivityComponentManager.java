/*
 * Builds the activity's component once, on first use, through the application's entry point, and
 * returns that same object on every later call.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Creates an activity's component on first use and keeps the activity's saved-state holder.
 */
public final class ActivityComponentManager {
    public final ComponentActivity activity;
    public final RetainedComponentFactory retainedFactory;
    public SavedStateHandleHolder holder;
    private volatile Object component;
    private final Object lock = new Object();

    public ActivityComponentManager(ComponentActivity activity) {
        this.activity = activity;
        this.retainedFactory = new RetainedComponentFactory(activity);
    }

    public Object generatedComponent() {
        // With double-checked locking, the volatile field lets the unlocked check see a fully
        // built component, and the second check under the lock stops two threads from each
        // building one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = EntryPointLookup.fromApplication(activity).activityComponentBuilder().activity(activity).build();
                }
            }
        }
        return component;
    }
}
