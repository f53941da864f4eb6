/*
 * Constants computed at class load: the platform scroll friction, a ratio ln(0.78) / ln(0.9) ≈
 * 2.358, and that ratio minus one ≈ 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FlingPhysics {
    public static final double inflectionOffset;
    public static final double inflectionRatio;
    public static final float scrollFriction;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
        double logRatio = Math.log(0.78d) / Math.log(0.9d);
        inflectionRatio = logRatio;
        inflectionOffset = logRatio - 1.0d;
    }
}
