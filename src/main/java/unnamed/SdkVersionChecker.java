/*
 * Reports whether the device runs API level 26 or higher.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionChecker {
   public static boolean isAtLeastOreo() {
      return Build.VERSION.SDK_INT >= 26;
   }
}
