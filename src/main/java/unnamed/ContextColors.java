package unnamed;

import android.content.Context;

/**
 * A colour resource read with the context's theme.
 */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(int colorRes, Context context) {
        return context.getColor(colorRes);
    }
}
