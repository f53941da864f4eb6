package unnamed;

import android.util.Log;

/**
 * Logs errors that the app handles and goes on from.
 */
public final class ErrorLogger {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static ErrorLogger getInstance() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        log(error);
    }

    public static void log(Throwable error) {
        Log.e("ErrorLogger", "Handled error", error);
    }
}
