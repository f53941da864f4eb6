/*
 * Holds one long named phone, bound to JSON key "phone", with a Moshi-generated adapter requested.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MaxInitMobileRequest {

    public final long phone;

    public MaxInitMobileRequest(@Json(name = "phone") long phone) {
        this.phone = phone;
    }
}
