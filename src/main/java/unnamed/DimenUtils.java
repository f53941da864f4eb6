package unnamed;

import android.content.Context;

/** dp to pixels for the context's screen, rounded. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
