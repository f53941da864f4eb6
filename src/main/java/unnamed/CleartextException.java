package unnamed;

import java.io.IOException;

/**
 * The HttpDataSourceException for a request the platform refused because cleartext HTTP traffic
 * is not permitted (error code 2007).
 */
public final class CleartextException extends HttpDataSourceException {
    public CleartextException(int errorCode, IOException cause, String message) {
        super(errorCode, cause, message);
    }
}
