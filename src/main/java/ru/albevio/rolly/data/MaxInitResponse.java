/*
 * Holds the reply fields isOk, sessionId, botUrl and message, all nullable.
 * MaxInitResponseJsonAdapter fills them from JSON without requiring any of them.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MaxInitResponse {
    public final Boolean isOk;
    public final String sessionId;
    public final String botUrl;
    public final String message;

    public MaxInitResponse(@Json(name = "isOk") Boolean isOk, @Json(name = "sessionId") String sessionId, @Json(name = "botUrl") String botUrl, @Json(name = "message") String message) {
        this.isOk = isOk;
        this.sessionId = sessionId;
        this.botUrl = botUrl;
        this.message = message;
    }
}
