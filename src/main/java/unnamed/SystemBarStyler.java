/*
 * Turning off decor fitting lets content extend under the bars. Each bar's scrim colour is picked
 * by its dark flag, and icon contrast goes through an insets controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Draws behind the system bars, colors them from the given styles and sets their icon appearance.
 */
public class SystemBarStyler extends EdgeToEdgeBase {
    @Override
    public void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowDecorHelper.setDecorFitsSystemWindows(window, false);

        window.setStatusBarColor(
                statusBarIsDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);

        window.setNavigationBarColor(
                navigationBarIsDark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);

        KeyboardController controller = new KeyboardController(view);

        InsetsControllerImpl impl;
        // Checks run from newest to oldest, so each device gets the most specific implementation:
        // 35 and up, 30 to 34, 26 to 29, then all older levels.
        if (Build.VERSION.SDK_INT >= 35) {
            impl = new InsetsControllerApi35(window, controller);
        } else if (Build.VERSION.SDK_INT >= 30) {
            impl = new InsetsControllerApi30(window, controller);
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new InsetsControllerApi26(window, controller);
        } else {
            impl = new InsetsControllerLegacy(window, controller);
        }


        // Light bar appearance means dark icons, so it is set only when the bar is not marked
        // dark; a dark bar keeps light icons.
        impl.setLightStatusBars(!statusBarIsDark);
        impl.setLightNavigationBars(!navigationBarIsDark);
    }
}
