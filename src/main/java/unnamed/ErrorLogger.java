package unnamed;

import android.util.Log;

/**
 * Logs errors that the app handles and goes on from.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e("ErrorLogger", "Handled error", error);
    }
}
