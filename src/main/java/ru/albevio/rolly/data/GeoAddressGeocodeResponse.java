package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * The answer to a geocode request: the address found, its coordinates, and whether it
 * succeeded.
 */
@JsonClass(generateAdapter = true)
public final class GeoAddressGeocodeResponse {

    public final String addressValue;
    public final Boolean isOk;
    public final Double lat;
    public final Double lon;
    public final String message;

    public GeoAddressGeocodeResponse(String addressValue, Boolean isOk, Double lat, Double lon,
            String message) {
        this.addressValue = addressValue;
        this.isOk = isOk;
        this.lat = lat;
        this.lon = lon;
        this.message = message;
    }
}
