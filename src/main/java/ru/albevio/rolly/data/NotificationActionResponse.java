/*
 * Holds a nullable Integer code and a nullable Boolean data, with value-based equals, hashCode and
 * toString. NotificationActionResponseJsonAdapter reads and writes both as optional JSON
 * properties.
 */
package ru.albevio.rolly.data;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NotificationActionResponse {
    public final Integer code;
    public final Boolean data;

    public NotificationActionResponse(Integer code, Boolean data) {
        this.code = code;
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationActionResponse)) {
            return false;
        }
        NotificationActionResponse notificationActionResponse = (NotificationActionResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and never calls equals on null.
        if (!Intrinsics.areEqual(this.code, notificationActionResponse.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, notificationActionResponse.data);
    }

    public final int hashCode() {
        Integer code = this.code;
        // Example: code 200 and data true give 200 * 31 + 1231 = 7431. A null field contributes 0.
        int hash = (code == null ? 0 : code.hashCode()) * 31;
        Boolean data = this.data;
        return hash + (data != null ? data.hashCode() : 0);
    }

    public final String toString() {
        return "NotificationActionResponse(code=" + this.code + ", data=" + this.data + ")";
    }
}
