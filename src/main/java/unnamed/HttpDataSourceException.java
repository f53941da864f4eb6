/*
 * Builds HTTP data-source errors that carry an error code and a sub-error code, and classifies a
 * raw IOException into one of these codes.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class HttpDataSourceException extends androidx.media3.datasource.DataSourceException {
    public final int subErrorCode;


    public HttpDataSourceException(int errorCode, int subErrorCode, IOException cause) {
        // Code 2000 becomes 2001 only when subErrorCode is 1; for example (2000, 3, e) keeps 2000,
        // while the other constructors remap 2000 every time and set subErrorCode to 1.
        super(cause, errorCode == 2000 && subErrorCode == 1 ? 2001 : errorCode);
        this.subErrorCode = subErrorCode;
    }

    public HttpDataSourceException(int errorCode, IOException cause, String message) {
        super(message, cause, errorCode == 2000 ? 2001 : errorCode);
        this.subErrorCode = 1;
    }

    public HttpDataSourceException(String message, int errorCode) {
        super(message, errorCode == 2000 ? 2001 : errorCode);
        this.subErrorCode = 1;
    }

    public HttpDataSourceException(int errorCode) {
        super(errorCode == 2000 ? 2001 : errorCode);
        this.subErrorCode = 1;
    }

    public static HttpDataSourceException createForIOException(int subErrorCode, IOException e) {
        int errorCode;
        String message = e.getMessage();
        // SocketTimeoutException is itself an InterruptedIOException, so it is tested inside this
        // branch: timeouts get 2002, other interruptions get 1004.
        if (e instanceof InterruptedIOException) {
            if (e instanceof SocketTimeoutException) {
                errorCode = 2002;
            } else {
                errorCode = 1004;
            }
        } else if (message != null && com.google.common.base.Ascii.toLowerCase(message).matches("cleartext.*not permitted.*")) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }
        if (errorCode == 2007) {
            return new CleartextException(2007, e, "Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted");
        }
        return new HttpDataSourceException(errorCode, subErrorCode, e);
    }
}
