/*
 * Holds the server's reply to a push registration: a success flag, a message and a result id, each
 * nullable and fixed once constructed.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RegisterPushResponse {
    public final Boolean isOk;

    public final String message;

    public final Long pushResultId;

    public RegisterPushResponse(
            Boolean isOk,
            String message,
            Long pushResultId) {
        this.isOk = isOk;
        this.message = message;
        this.pushResultId = pushResultId;
    }
}
