/*
 * Immutable request body that pairs an integer code with a numeric phone and is serialized by a
 * generated Moshi adapter.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserCheckRequest {

    public final int code;
    public final long phone;

    public UserCheckRequest(int code, long phone) {
        this.code = code;
        this.phone = phone;
    }
}
