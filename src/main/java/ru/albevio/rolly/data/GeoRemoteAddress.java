/*
 * Holds one saved address as the geo service returns it, including its owner, address parts,
 * courier details, coordinates, geohash, and the private-house and default flags. The constructor
 * copies each argument into a final public field without checks or conversion. Every field is a
 * boxed type or a String, so any of them, the id included, may be null, and readers have to check
 * before unboxing.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * An address as the geo service stores it. createdAt and updatedAt stay unparsed text.
 */
@JsonClass(generateAdapter = true)
public final class GeoRemoteAddress {

    /**
     * id and userId are strings here, unlike the numeric ids in ApiUser and RemoteAddress.
     */
    public final String id;
    public final String userId;
    public final String name;
    public final String city;
    public final String district;
    public final String street;
    public final String building;
    public final String apartment;
    public final String entrance;
    public final String floor;
    public final String doorCode;
    /**
     * Unboxing a null latitude or longitude into a double throws a NullPointerException.
     */
    public final Double latitude;
    public final Double longitude;
    public final String geohash;
    public final String formattedAddress;
    public final String courierNote;
    public final Boolean isPrivateHouse;
    public final Boolean isDefault;
    public final String createdAt;
    public final String updatedAt;

    public GeoRemoteAddress(String id, String userId, String name, String city, String district,
            String street, String building, String apartment, String entrance, String floor,
            String doorCode, Double latitude, Double longitude, String geohash,
            String formattedAddress, String courierNote, Boolean isPrivateHouse, Boolean isDefault,
            String createdAt, String updatedAt) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.city = city;
        this.district = district;
        this.street = street;
        this.building = building;
        this.apartment = apartment;
        this.entrance = entrance;
        this.floor = floor;
        this.doorCode = doorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.geohash = geohash;
        this.formattedAddress = formattedAddress;
        this.courierNote = courierNote;
        this.isPrivateHouse = isPrivateHouse;
        this.isDefault = isDefault;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
