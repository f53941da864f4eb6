/*
 * Holds a user id, a platform and an optional city id as immutable public fields; the Json
 * annotations name the same keys that StoryDataJsonAdapter reads and writes.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(
        generateAdapter = true
)
public final class StoryData {
    public final long userId;

    public final String platform;

    public final Long cityId;

    public StoryData(@Json(name = "userId") long userId, @Json(name = "platform") String platform,
            @Json(name = "cityId") Long cityId) {
        this.userId = userId;
        this.platform = platform;
        this.cityId = cityId;
    }
}
