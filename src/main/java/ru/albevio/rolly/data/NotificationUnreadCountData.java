/*
 * Wraps one count, stored unchanged. Because it is an Integer it may be null, so callers have to
 * check it before unboxing.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * The number of unread notifications.
 */
@JsonClass(generateAdapter = true)
public final class NotificationUnreadCountData {

    public final Integer count;

    public NotificationUnreadCountData(Integer count) {
        this.count = count;
    }
}
