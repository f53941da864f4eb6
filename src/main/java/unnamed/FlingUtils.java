/*
 * Supplies a fling decay for Compose that is built from the current density and kept in the
 * composer's slot, so it is rebuilt only when the density changes.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FlingUtils {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final mp1 rememberFlingDecay(androidx.compose.runtime.a composer) {
        fz1 density = (fz1) composer.M(o51.h_2);
        boolean changed = composer.h(density.getDensity());
        Object cached = composer.g();
        // A new decay is also built on first use, when the slot still holds the a_2.a sentinel
        // instead of a stored value.
        if (changed || cached == androidx.compose.runtime.a.a_2.a) {
            td7 scrollFlingDecaySpec = new td7(density);
            cached = new np1<>(scrollFlingDecaySpec);
            composer.E(cached);
        }
        return (mp1) cached;
    }
}
