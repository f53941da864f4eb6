/*
 * Describes a new address to save: its name, the split address parts, access details for the
 * courier, the point's coordinates and a formatted line. The constructor stores each argument
 * unchanged in a final public field. latitude and longitude are primitive doubles, so they can
 * never be null, while any other field may be.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * The body of a request that creates an address on the geo service. latitude and longitude
 * are required.
 */
@JsonClass(generateAdapter = true)
public final class GeoCreateAddressRequest {

    public final String name;
    public final String city;
    public final String district;
    public final String street;
    public final String building;
    public final String apartment;
    public final String entrance;
    /**
     * floor is a String here, whereas CreateOrderV2Request holds floor as an Integer, so a caller
     * moving a value between the two has to convert it.
     */
    public final String floor;
    public final String doorCode;
    public final double latitude;
    public final double longitude;
    public final String formattedAddress;
    public final String courierNote;
    public final Boolean isPrivateHouse;

    public GeoCreateAddressRequest(String name, String city, String district, String street,
            String building, String apartment, String entrance, String floor, String doorCode,
            double latitude, double longitude, String formattedAddress, String courierNote,
            Boolean isPrivateHouse) {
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
        this.formattedAddress = formattedAddress;
        this.courierNote = courierNote;
        this.isPrivateHouse = isPrivateHouse;
    }
}
