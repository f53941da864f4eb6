/*
 * Holds the decoded reply of an unread-count request: a nullable numeric code and nullable count
 * data. It gives value-based equals, hashCode and toString over both fields, so two instances with
 * equal fields are interchangeable.
 */
package ru.albevio.rolly.data;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NotificationUnreadCountResponse {
    public final Integer code;
    public final NotificationUnreadCountData data;

    public NotificationUnreadCountResponse(final Integer code, final NotificationUnreadCountData data) {
        this.code = code;
        this.data = data;
    }

    @Override
    public final boolean equals(final Object ok) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        return ok == this || ok instanceof NotificationUnreadCountResponse &&
                Intrinsics.areEqual(this.code, ((NotificationUnreadCountResponse)ok).code) &&
                    Intrinsics.areEqual(this.data, ((NotificationUnreadCountResponse)ok).data);
    }

    @Override
    public final int hashCode() {
        final Integer code = this.code;
        // A null field counts as 0. For code = 200 and data = null the result is 200 * 31 + 0 =
        // 6200.
        final int result = ((code != null) ? code.hashCode() : 0) * 31;
        final NotificationUnreadCountData data = this.data;
        return result + ((data != null) ? data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NotificationUnreadCountResponse(code=" + this.code + ", data=" + this.data + ')';
    }
}
