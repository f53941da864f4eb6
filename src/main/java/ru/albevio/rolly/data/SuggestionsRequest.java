/*
 * Immutable request body holding an address fragment, a city id and a result limit; its
 * constructor takes limit first, unlike the field order.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SuggestionsRequest {
    public final String addressPart;
    public final long cityId;
    public final int limit;

    public SuggestionsRequest(int limit, String addressPart, long cityId) {
        this.addressPart = addressPart;
        this.cityId = cityId;
        this.limit = limit;
    }
}
