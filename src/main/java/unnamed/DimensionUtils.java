package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels for a context's display.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float toPixels(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
