/*
 * Static logging helpers that write through android.util.Log while holding one shared lock, and
 * that append an indented stack trace when a throwable is given. The same class also acts as a
 * deserializer that reads a long from a ValueReader.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.UnknownHostException;

public final class SynchronizedLogger implements Deserializer {
    public static final Object LOCK = new Object();
    public static final SynchronizedLogger INSTANCE = new SynchronizedLogger();

    public static void error(String tag, String str) {
        synchronized (LOCK) {
            Log.e(tag, formatMessage(str, null));
        }
    }

    public static void info(String tag, String str) {
        synchronized (LOCK) {
            Log.i(tag, formatMessage(str, null));
        }
    }

    public static void warn(String tag, String str) {
        synchronized (LOCK) {
            Log.w(tag, formatMessage(str, null));
        }
    }

    public static void debug(String tag, String str) {
        synchronized (LOCK) {
            Log.d(tag, formatMessage(str, null));
        }
    }

    public static void warnWithThrowable(String tag, String str, Throwable th) {
        synchronized (LOCK) {
            Log.w(tag, formatMessage(str, th));
        }
    }

    public static void errorWithThrowable(String tag, String str, Throwable th) {
        synchronized (LOCK) {
            Log.e(tag, formatMessage(str, th));
        }
    }

    public static String formatMessage(String str, Throwable th) {
        String stackTraceString = null;
        if (th != null) {
            // Java monitors are re-entrant, so taking LOCK again here while a caller already holds
            // it does not block.
            synchronized (LOCK) {
                // Walks the cause chain. If any link is an UnknownHostException, the whole trace
                // is replaced by a short no-network note; otherwise the full trace of the outer
                // throwable is used.
                Throwable th2 = th;
                while (true) {
                    if (th2 == null) {
                        // Surrounding whitespace is trimmed, and each tab becomes four spaces.
                        stackTraceString = Log.getStackTraceString(th).trim().replace("\t", "    ");
                        break;
                    } else if (th2 instanceof UnknownHostException) {
                        stackTraceString = "UnknownHostException (no network)";
                        break;
                    } else {
                        th2 = th2.getCause();
                    }
                }
            }
        }
        // With no throwable, or an empty trace, the message is returned unchanged.
        if (TextUtils.isEmpty(stackTraceString)) {
            return str;
        }
        // Each trace line is indented by two spaces, so message "x" with trace "A\nB" becomes "x\n
        // A\n  B\n".
        return StringBuilderFactory.create(str, "\n  ").append(stackTraceString.replace("\n", "\n  ")).append('\n').toString();
    }

    @Override
    public Object convert(Object obj) throws IOException {
        // Reads exactly one long and boxes it.
        return Long.valueOf(((ValueReader) obj).readLong());
    }
}
