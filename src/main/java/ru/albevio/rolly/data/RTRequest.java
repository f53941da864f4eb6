/*
 * Carries a refresh token as the only field of a JSON object.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RTRequest {
    public final String refreshToken;

    public RTRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
