package unnamed;

import android.content.res.Resources;

/**
 * The screen's width in pixels, as the display reports it when this class is first used.
 */
public final class ScreenInfo {
    public static final int width = Resources.getSystem().getDisplayMetrics().widthPixels;

    private ScreenInfo() {
    }
}
