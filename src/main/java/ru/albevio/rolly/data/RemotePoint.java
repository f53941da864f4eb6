/*
 * Holds a pickup point's address text, its client, city and address ids, and its coordinates, each
 * stored unchanged and each possibly null. In the constructor, lon comes before lat.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * A pickup point as the server sends it.
 */
@JsonClass(generateAdapter = true)
public final class RemotePoint {

    public final String address;
    public final Integer clientId;
    public final Double lon;
    public final Long cityId;
    public final Double lat;
    public final Long addressId;

    public RemotePoint(String address, Integer clientId, Double lon, Long cityId, Double lat,
            Long addressId) {
        this.address = address;
        this.clientId = clientId;
        this.lon = lon;
        this.cityId = cityId;
        this.lat = lat;
        this.addressId = addressId;
    }
}
