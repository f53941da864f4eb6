/*
 * Lists the address details that can be changed: the name, apartment, entrance, floor, door code,
 * courier note and private-house flag. Coordinates and street parts are absent, so this request
 * cannot change them. The constructor stores each argument unchanged, and any field may be null.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * The body of a request that changes an address on the geo service.
 */
@JsonClass(generateAdapter = true)
public final class GeoUpdateAddressRequest {

    public final String name;
    public final String apartment;
    public final String entrance;
    public final String floor;
    public final String doorCode;
    public final String courierNote;
    public final Boolean isPrivateHouse;

    public GeoUpdateAddressRequest(String name, String apartment, String entrance, String floor,
            String doorCode, String courierNote, Boolean isPrivateHouse) {
        this.name = name;
        this.apartment = apartment;
        this.entrance = entrance;
        this.floor = floor;
        this.doorCode = doorCode;
        this.courierNote = courierNote;
        this.isPrivateHouse = isPrivateHouse;
    }
}
