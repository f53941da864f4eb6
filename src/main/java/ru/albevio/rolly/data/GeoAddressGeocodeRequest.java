/*
 * Carries a single address string; its JSON adapter rejects a missing or null address.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GeoAddressGeocodeRequest {

    public final String address;

    public GeoAddressGeocodeRequest(String address) {
        this.address = address;
    }
}
