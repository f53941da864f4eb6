/*
 * Holds the two string values, sessionId and code, that MaxVerifyRequestJsonAdapter reads and
 * writes as required, non-null JSON properties.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MaxVerifyRequest {
    public final String sessionId;
    public final String code;

    public MaxVerifyRequest(@Json(name = "sessionId") String sessionId, @Json(name = "code") String code) {
        this.sessionId = sessionId;
        this.code = code;
    }
}
