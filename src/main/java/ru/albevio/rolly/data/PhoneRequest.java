/*
 * PhoneRequest is an immutable request body holding one phone number as a long, serialised by a
 * generated Moshi adapter.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class PhoneRequest {
    public final long phone;

    public PhoneRequest(@Json(name = "phone") long phone) {
        this.phone = phone;
    }
}
