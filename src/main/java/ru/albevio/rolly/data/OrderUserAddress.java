/*
 * Holds one address attached to an order: the street, house, building, block, flat, entrance,
 * floor, coordinates and a main-address flag. The constructor stores each argument unchanged in a
 * final public field, and every field may be null.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * A user address as an order sends it. Several fields take other JSON names, given on the
 * constructor.
 */
@JsonClass(generateAdapter = true)
public final class OrderUserAddress {

    public final String fiasCode;
    public final String blockNumber;
    public final Boolean isMain;
    public final String locality;
    public final Double longitude;
    public final String houseNumber;
    public final Integer userId;
    public final String corpNumber;
    public final String flatNumber;
    public final String streetName;
    public final String name;
    /**
     * id and userId are Integer here, while RemoteAddress uses Long for both.
     */
    public final Integer id;
    public final String entranceNumber;
    public final Integer floorNumber;
    public final Double latitude;
    public final String city;

    public OrderUserAddress(String fiasCode, @Json(name = "housing") String blockNumber,
            Boolean isMain, String locality, @Json(name = "lon") Double longitude,
            @Json(name = "house") String houseNumber, Integer userId,
            @Json(name = "building") String corpNumber, @Json(name = "flat") String flatNumber,
            @Json(name = "street") String streetName, String name, Integer id,
            @Json(name = "entrance") String entranceNumber,
            @Json(name = "floor") Integer floorNumber, @Json(name = "lat") Double latitude,
            String city) {
        this.fiasCode = fiasCode;
        this.blockNumber = blockNumber;
        this.isMain = isMain;
        this.locality = locality;
        this.longitude = longitude;
        this.houseNumber = houseNumber;
        this.userId = userId;
        this.corpNumber = corpNumber;
        this.flatNumber = flatNumber;
        this.streetName = streetName;
        this.name = name;
        this.id = id;
        this.entranceNumber = entranceNumber;
        this.floorNumber = floorNumber;
        this.latitude = latitude;
        this.city = city;
    }
}
