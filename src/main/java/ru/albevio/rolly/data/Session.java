/*
 * Holds a session token read from the JSON key token, which may be null.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class Session {
    public final String token;

    public Session(@Json(name = "token") String token) {
        this.token = token;
    }
}
