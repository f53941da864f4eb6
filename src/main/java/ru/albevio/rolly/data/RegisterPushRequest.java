package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * The body of a request that registers a device's push token.
 */
@JsonClass(generateAdapter = true)
public final class RegisterPushRequest {

    public final String token;
    public final String deviceId;
    public final Long userId;
    public final String platform;

    public RegisterPushRequest(String token, String deviceId, Long userId, String platform) {
        this.token = token;
        this.deviceId = deviceId;
        this.userId = userId;
        this.platform = platform;
    }
}
