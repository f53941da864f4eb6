/*
 * Carries a Status as an ApiException without adding any fields or behavior.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusApiException extends com.google.android.gms.common.api.ApiException {
    public StatusApiException(Status status) {
        super(status);
    }
}
