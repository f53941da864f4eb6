/*
 * Holds a nullable Integer code and a nullable list of NotificationItem, with value-based
 * toString, equals and hashCode.
 */
package ru.albevio.rolly.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import unnamed.StringBuilderUtils;

@JsonClass(generateAdapter = true)
public final class NotificationListResponse {
    public final Integer code;
    public final List<NotificationItem> data;

    public NotificationListResponse(Integer code, List<NotificationItem> data) {
        this.code = code;
        this.data = data;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationListResponse(code=");
        sb.append(this.code);
        sb.append(", data=");
        return StringBuilderUtils.finish(sb, this.data, ')');
    }
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationListResponse)) {
            return false;
        }
        NotificationListResponse notificationListResponse = (NotificationListResponse) obj;
        if (!Intrinsics.areEqual(this.code, notificationListResponse.code)) {
            return false;
        }
        // List equality compares element by element, so it relies on NotificationItem.equals,
        // which ignores parsedCreatedAt.
        return Intrinsics.areEqual(this.data, notificationListResponse.data);
    }
    
    public final int hashCode() {
        Integer code = this.code;
        // Example: code 0 and an empty list give 0 * 31 + 1 = 1, because an empty List hashes to
        // 1.
        int hash = (code == null ? 0 : code.hashCode()) * 31;
        List<NotificationItem> data = this.data;
        return hash + (data != null ? data.hashCode() : 0);
    }
}
