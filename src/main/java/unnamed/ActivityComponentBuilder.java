/*
 * Collects the activity for an ActivityComponent and then builds it; activity must be called
 * before build.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;

/**
 * Builds the component of one activity from the app component.
 */
public final class ActivityComponentBuilder {
    public final AppComponent appComponent;
    public Activity activity;

    public ActivityComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public ActivityComponentBuilder activity(Activity activity) {
        // A null activity fails here at once with a NullPointerException.
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    public ActivityComponent build() {
        // Without an activity, build throws and names the Activity class in the message.
        if (activity == null) {
            throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
        }
        return new ActivityComponent(appComponent, activity);
    }
}
