/*
 * Holds one behavior and reacts only to detach; attaching changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

/** Removes the behavior's touch exploration listener when the view is detached. */
public final class BottomViewDetachListener implements View.OnAttachStateChangeListener {
    public final HideBottomViewOnScrollBehavior behavior;

    public BottomViewDetachListener(HideBottomViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        TouchExplorationListener listener =
                behavior.h;
        if (listener != null) {
            AccessibilityManager accessibilityManager =
                    behavior.g;
            // The listener and the accessibility manager must both be present; if either is
            // missing, nothing is removed and the stored listener stays set.
            if (accessibilityManager != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                // Clearing the reference after removal means a second detach finds null and does
                // nothing.
                behavior.h = null;
            }
        }
    }
}
