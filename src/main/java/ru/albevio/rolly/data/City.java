/*
 * Holds one city's data as read from JSON and kept in the object store. The JSON key long is
 * mapped to the lon field through the constructor annotation, since long is a Java keyword.
 * Equality and hashing look only at id. id is the one mutable field so the store can write back
 * the id it assigns.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class City {
    private long id;
    private final String name;
    private final Double lon;
    private final Double lat;
    private final String countryName;
    private final Integer partnersCount;
    private final String regionName;
    private final String regionCode;

    public City(long id, String name, @Json(name = "long") Double lon, Double lat,
                String countryName, Integer partnersCount, String regionName, String regionCode) {
        this.id = id;
        this.name = name;
        this.lon = lon;
        this.lat = lat;
        this.countryName = countryName;
        this.partnersCount = partnersCount;
        this.regionName = regionName;
        this.regionCode = regionCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public long getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    /** The city's center latitude, as the address map reads it. */
    public Double getLatitude() {
        return lat;
    }

    /** The city's center longitude, as the address map reads it. */
    public Double getLongitude() {
        return lon;
    }

    public Double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Exact class comparison, so only another City with the same id is equal; name and
        // coordinates are ignored, so two records differing only in name compare equal.
        if (!City.class.equals(other != null ? other.getClass() : null)) return false;
        City city = (City) other;
        if (id != city.id) return false;
        return true;
    }

    public Integer getPartnersCount() {
        return partnersCount;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    @Override
    public int hashCode() {
        // Keeps the low 32 bits of id, so ids 1 and 4294967297 both hash to 1; equal ids still
        // give equal hashes. Calling setId changes the hash, so a City whose id changes inside a
        // HashSet or as a map key can no longer be found there.
        return (int) id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Returns only the name, so any text rendering of a City shows just its name.
        return name;
    }
}
