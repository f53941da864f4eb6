/*
 * Returns the current process name through Application.getProcessName, which needs API 28 or
 * higher.
 */
package unnamed;

import android.app.Application;

public final class ProcessUtils {
  public static String getProcessName() {
    return Application.getProcessName();
  }
}
