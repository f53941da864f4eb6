package unnamed;

import android.view.View;

/**
 * Sets a view's visibility only when it changes, so an unchanged view is not laid out again.
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setVisibility(int visibility, View view) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
