/*
 * Reads and writes the body of an address-creation request as a fourteen-key JSON object. fromJson
 * collects each key into a local and rejects an explicit null for any of the seven required
 * properties as soon as it is read. After the object closes, it rejects any required key that
 * never appeared, and only then builds GeoCreateAddressRequest. toJson writes all fourteen keys in
 * options order. The non-null and nullable String adapters are requested for the same type; the
 * difference lies only in whether fromJson checks the result.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullCheckReporter;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;

public final class GeoCreateAddressRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Used for district, apartment, entrance, floor, doorCode and courierNote, whose null values
     * pass through to the request unchanged.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public GeoCreateAddressRequestJsonAdapter(Moshi moshi) {
        // Index in this list is the case number in fromJson: 0 is name, 9 is latitude, 13 is
        // isPrivateHouse.
        this.options = JsonReader.Options.of(
                "name", "city", "district", "street", "building",
                "apartment", "entrance", "floor", "doorCode",
                "latitude", "longitude", "formattedAddress",
                "courierNote", "isPrivateHouse"
        );
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "district");
        // Double.TYPE requests the adapter for primitive double, unlike the boxed Double.class
        // requested by the geocode, remote-address and delivery-info adapters.
        this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "latitude");
        // isPrivateHouse is optional: no null or missing check follows its read, so an absent key
        // leaves null for the constructor.
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isPrivateHouse");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        String name = null;
        String city = null;
        String district = null;
        String street = null;
        String building = null;
        String apartment = null;
        String entrance = null;
        String floor = null;
        String doorCode = null;
        Double latitude = null;
        Double longitude = null;
        String formattedAddress = null;
        String courierNote = null;
        Boolean isPrivateHouse = null;

        // Two kinds of failure are kept apart: a key present with null fails inside the loop, and
        // an absent key fails after it. For {"name":null}, unexpectedNull is thrown at once. For
        // {"name":"Home"}, the loop finishes and missingProperty reports city.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null)
                        throw Util.unexpectedNull("name", "name", reader);
                    break;
                case 1:
                    city = this.stringAdapter.fromJson(reader);
                    if (city == null)
                        throw Util.unexpectedNull("city", "city", reader);
                    break;
                case 2:
                    district = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    street = this.stringAdapter.fromJson(reader);
                    if (street == null)
                        throw Util.unexpectedNull("street", "street", reader);
                    break;
                case 4:
                    building = this.stringAdapter.fromJson(reader);
                    if (building == null)
                        throw Util.unexpectedNull("building", "building", reader);
                    break;
                case 5:
                    apartment = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    entrance = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    floor = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    doorCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    latitude = this.doubleAdapter.fromJson(reader);
                    // Checked like the required string fields, so a null latitude or longitude
                    // aborts before the coordinates reach the request.
                    if (latitude == null)
                        throw Util.unexpectedNull("latitude", "latitude", reader);
                    break;
                case 10:
                    longitude = this.doubleAdapter.fromJson(reader);
                    if (longitude == null)
                        throw Util.unexpectedNull("longitude", "longitude", reader);
                    break;
                case 11:
                    formattedAddress = this.stringAdapter.fromJson(reader);
                    if (formattedAddress == null)
                        throw Util.unexpectedNull("formattedAddress", "formattedAddress", reader);
                    break;
                case 12:
                    courierNote = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    isPrivateHouse = this.booleanAdapter.fromJson(reader);
                    break;
            }
        }

        // endObject comes before the missing-property checks, so the whole object, unknown keys
        // included, is consumed even when a check then fails.
        reader.endObject();

        // Checks run in constructor order, so when several required keys are absent only the first
        // one is reported: name before city, city before street.
        if (name == null)
            throw Util.missingProperty("name", "name", reader);
        if (city == null)
            throw Util.missingProperty("city", "city", reader);
        if (street == null)
            throw Util.missingProperty("street", "street", reader);
        if (building == null)
            throw Util.missingProperty("building", "building", reader);
        if (latitude == null)
            throw Util.missingProperty("latitude", "latitude", reader);
        if (longitude == null)
            throw Util.missingProperty("longitude", "longitude", reader);
        if (formattedAddress == null)
            throw Util.missingProperty("formattedAddress", "formattedAddress", reader);

        // Every required local is non-null by this point; the seven optional ones may still be
        // null.
        return new GeoCreateAddressRequest(
                name, city, district, street, building,
                apartment, entrance, floor, doorCode,
                latitude, longitude, formattedAddress,
                courierNote, isPrivateHouse
        );
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GeoCreateAddressRequest request = (GeoCreateAddressRequest) value;
        // Nothing is written for a null request; the message is passed to NullCheckReporter
        // instead.
        if (request == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys go out in options-table order regardless of the order they were read in, and
            // unknown keys skipped while reading are not reproduced.
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, request.name);
            writer.name("city");
            this.stringAdapter.toJson(writer, request.city);
            writer.name("district");
            this.nullableStringAdapter.toJson(writer, request.district);
            writer.name("street");
            this.stringAdapter.toJson(writer, request.street);
            writer.name("building");
            this.stringAdapter.toJson(writer, request.building);
            writer.name("apartment");
            this.nullableStringAdapter.toJson(writer, request.apartment);
            writer.name("entrance");
            this.nullableStringAdapter.toJson(writer, request.entrance);
            writer.name("floor");
            this.nullableStringAdapter.toJson(writer, request.floor);
            writer.name("doorCode");
            this.nullableStringAdapter.toJson(writer, request.doorCode);
            writer.name("latitude");
            this.doubleAdapter.toJson(writer, request.latitude);
            writer.name("longitude");
            this.doubleAdapter.toJson(writer, request.longitude);
            writer.name("formattedAddress");
            this.stringAdapter.toJson(writer, request.formattedAddress);
            writer.name("courierNote");
            this.nullableStringAdapter.toJson(writer, request.courierNote);
            writer.name("isPrivateHouse");
            this.booleanAdapter.toJson(writer, request.isPrivateHouse);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 45 equals the character count of the literal.
        return Strings.build(45, "GeneratedJsonAdapter(GeoCreateAddressRequest)");
    }
}
