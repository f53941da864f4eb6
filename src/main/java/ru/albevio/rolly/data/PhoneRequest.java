package ru.albevio.rolly.data;

import unnamed.GenerateAdapter;
import unnamed.Json;

@GenerateAdapter(generateAdapter = true)
public final class PhoneRequest {
    /**
     * Held as a number, so a leading "+" or leading zeros cannot be kept.
     */
    public final long phone;

    public PhoneRequest(@Json(name = "phone") long phone) {
        this.phone = phone;
    }
}
