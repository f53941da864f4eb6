/*
 * Sets a view's four layout bounds in one call to View.setLeftTopRightBottom through the nested
 * LayoutApi. When the runtime lacks that method, the NoSuchMethodError clears a static flag, so
 * from then on every instance skips the call.
 */
package unnamed;

import android.view.View;

public class LayoutBoundsUpdater extends ViewBoundsHelper {
    public static boolean useFastPath = true;

    /**
     * Once useFastPath is false, this method changes nothing.
     */
    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (useFastPath) {
            try {
                LayoutApi.applyBounds(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                useFastPath = false;
            }
        }
    }

    public static final class LayoutApi {
        public static void applyBounds(View view, int left, int top, int right, int bottom) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        }
    }
}
