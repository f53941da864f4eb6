/*
 * Holds one address suggestion as an immutable value: each field is public, final and set once by
 * the constructor. Most levels of the address (area, city, region, street, house) come as a name
 * with a type and with FIAS and KLADR codes. Block, flat and settlement carry only a type.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * One address suggestion with its parts and their FIAS and KLADR codes, as
 * AddressSuggestionJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
public final class AddressSuggestion {

    public final String addressValue;
    public final String area;
    public final String areaFiasCode;
    public final String areaKladrCode;
    public final String areaType;
    public final String block;
    public final String blockType;
    public final String city;
    public final String cityFiasCode;
    public final String cityKladrCode;
    public final String cityType;
    public final String country;
    /**
     * countryIsoCode is the country's only code, and district has neither a type nor a code.
     */
    public final String countryIsoCode;
    public final String district;
    public final String flat;
    public final String flatType;
    public final String house;
    public final String houseFiasCode;
    public final String houseKladrCode;
    public final String houseType;
    /**
     * Boxed, so a suggestion without coordinates holds null rather than 0.0.
     */
    public final Double lat;
    public final Double lon;
    /**
     * Kept as a String, so leading zeros of a postcode survive.
     */
    public final String postCode;
    public final String region;
    public final String regionFiasCode;
    public final String regionKladrCode;
    public final String regionType;
    public final String settlement;
    public final String settlementType;
    public final String street;
    public final String streetFiasCode;
    public final String streetKladrCode;
    public final String streetType;

    /**
     * Takes every field by position, in the same order as the fields are declared. Most
     * neighbouring parameters share the String type, so swapped arguments still compile and
     * callers must keep that order.
     */
    public AddressSuggestion(String addressValue, String area, String areaFiasCode,
            String areaKladrCode, String areaType, String block, String blockType, String city,
            String cityFiasCode, String cityKladrCode, String cityType, String country,
            String countryIsoCode, String district, String flat, String flatType, String house,
            String houseFiasCode, String houseKladrCode, String houseType, Double lat, Double lon,
            String postCode, String region, String regionFiasCode, String regionKladrCode,
            String regionType, String settlement, String settlementType, String street,
            String streetFiasCode, String streetKladrCode, String streetType) {
        // Assigns each parameter to its field with no checks or conversion, so any field may be
        // null.
        this.addressValue = addressValue;
        this.area = area;
        this.areaFiasCode = areaFiasCode;
        this.areaKladrCode = areaKladrCode;
        this.areaType = areaType;
        this.block = block;
        this.blockType = blockType;
        this.city = city;
        this.cityFiasCode = cityFiasCode;
        this.cityKladrCode = cityKladrCode;
        this.cityType = cityType;
        this.country = country;
        this.countryIsoCode = countryIsoCode;
        this.district = district;
        this.flat = flat;
        this.flatType = flatType;
        this.house = house;
        this.houseFiasCode = houseFiasCode;
        this.houseKladrCode = houseKladrCode;
        this.houseType = houseType;
        this.lat = lat;
        this.lon = lon;
        this.postCode = postCode;
        this.region = region;
        this.regionFiasCode = regionFiasCode;
        this.regionKladrCode = regionKladrCode;
        this.regionType = regionType;
        this.settlement = settlement;
        this.settlementType = settlementType;
        this.street = street;
        this.streetFiasCode = streetFiasCode;
        this.streetKladrCode = streetKladrCode;
        this.streetType = streetType;
    }
}
