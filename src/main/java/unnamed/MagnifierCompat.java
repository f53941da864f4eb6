/*
 * Holds the semantics key for the magnifier's position in the root, together with the API-level
 * check for magnifier support.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function0;

import android.os.Build;

public final class MagnifierCompat {
    /**
     * When values are merged, the parent's value is kept and the child's is discarded.
     */
    public static final SemanticsPropertyKey<Function0<Offset>> magnifierPositionKey = new SemanticsPropertyKey<Function0<Offset>>("MagnifierPositionInRoot", (parentValue, childValue) -> parentValue);

    public static boolean isMagnifierSupported() {
        // API 28 is Android 9; anything older reports no support.
        return Build.VERSION.SDK_INT >= 28;
    }
}
