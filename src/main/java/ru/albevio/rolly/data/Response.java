/*
 * Holds a decoded server reply whose four fields may all be null, and getResponseMessage returns
 * message when it is set, otherwise the error's message, or null when both are absent.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Response {
    public final Integer status;
    public final String message;
    public final String additional;
    public final ApiError error;

    public Response(Integer status, String message, String additional, ApiError error) {
        this.status = status;
        this.message = message;
        this.additional = additional;
        this.error = error;
    }

    // Falls back to the error's message when no message was sent
    public final String getResponseMessage() {
        if (message != null) {
            return message;
        }
        return error != null ? error.message : null;
    }
}
