package unnamed;

import android.os.Build;

public final class MagnifierCompat {
    public static final n17<wz2<xb5>> magnifierPositionKey = new n17<wz2<xb5>>("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        // The magnifier needs API level 28 (Android 9) or higher.
        return Build.VERSION.SDK_INT >= 28;
    }
}
