/*
 * Converts between a twenty-key JSON address record and GeoRemoteAddress. fromJson matches each
 * key through the options table and decodes sixteen keys as strings, two as doubles and two as
 * booleans. It passes all twenty locals to the constructor in table order, and toJson writes the
 * same twenty keys back in that order. Nothing is validated: any key can be absent or null, and
 * the matching argument is then null. The createdAt and updatedAt timestamps are kept as strings,
 * with no date parsing.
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

public final class GeoRemoteAddressJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Double> doubleAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public GeoRemoteAddressJsonAdapter(Moshi moshi) {
        super();
        // selectName returns the position in this list: 0 is id, 11 is latitude, 13 is geohash, 19
        // is updatedAt. The switch cases must follow the same numbering.
        this.options = JsonReader.Options.of("id", "userId", "name", "city", "district", "street", "building", "apartment", "entrance", "floor", "doorCode", "latitude", "longitude", "geohash", "formattedAddress", "courierNote", "isPrivateHouse", "isDefault", "createdAt", "updatedAt");
        EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter serves all sixteen string keys; the "id" label only names it in error
        // messages.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        // Requested for boxed Double and shared by latitude and longitude.
        this.doubleAdapter = moshi.adapter(Double.class, emptySet, "latitude");
        // Shared by isPrivateHouse and isDefault.
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isPrivateHouse");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // All twenty locals start null so that keys absent from the JSON reach the constructor as
        // null; declaring them before beginObject has no effect on reading.
        String id = null;
        String userId = null;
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
        String geohash = null;
        String formattedAddress = null;
        String courierNote = null;
        Boolean isPrivateHouse = null;
        Boolean isDefault = null;
        String createdAt = null;
        String updatedAt = null;

        reader.beginObject();

        while (reader.hasNext()) {
            // Each pass consumes exactly one name-value pair, and hasNext turns false at the
            // closing brace.
            switch (reader.selectName(this.options)) {
                case -1:
                    // A key outside the table is skipped together with its full value, so extra
                    // fields never break parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key appears twice, the later value replaces the earlier one.
                    id = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    userId = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    name = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    city = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    district = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    street = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    building = this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    apartment = this.stringAdapter.fromJson(reader);
                    break;
                case 8:
                    entrance = this.stringAdapter.fromJson(reader);
                    break;
                case 9:
                    floor = this.stringAdapter.fromJson(reader);
                    break;
                case 10:
                    doorCode = this.stringAdapter.fromJson(reader);
                    break;
                case 11:
                    // Coordinates are read through the double adapter; unlike the create-request
                    // adapter, no check stops a null here.
                    latitude = this.doubleAdapter.fromJson(reader);
                    break;
                case 12:
                    longitude = this.doubleAdapter.fromJson(reader);
                    break;
                case 13:
                    geohash = this.stringAdapter.fromJson(reader);
                    break;
                case 14:
                    formattedAddress = this.stringAdapter.fromJson(reader);
                    break;
                case 15:
                    courierNote = this.stringAdapter.fromJson(reader);
                    break;
                case 16:
                    isPrivateHouse = this.booleanAdapter.fromJson(reader);
                    break;
                case 17:
                    isDefault = this.booleanAdapter.fromJson(reader);
                    break;
                case 18:
                    createdAt = this.stringAdapter.fromJson(reader);
                    break;
                case 19:
                    updatedAt = this.stringAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();

        // Argument order here must match the GeoRemoteAddress constructor; with sixteen String
        // neighbours, swapping two would still compile yet misplace values.
        return new GeoRemoteAddress(id, userId, name, city, district, street, building, apartment, entrance, floor, doorCode, latitude, longitude, geohash, formattedAddress, courierNote, isPrivateHouse, isDefault, createdAt, updatedAt);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GeoRemoteAddress address = (GeoRemoteAddress) value;
        // A null address writes nothing; the message is passed to NullCheckReporter.
        if (address == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Output order follows the options table, not the order the keys had in any parsed
            // input.
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, address.id);
            writer.name("userId");
            this.stringAdapter.toJson(writer, address.userId);
            writer.name("name");
            this.stringAdapter.toJson(writer, address.name);
            writer.name("city");
            this.stringAdapter.toJson(writer, address.city);
            writer.name("district");
            this.stringAdapter.toJson(writer, address.district);
            writer.name("street");
            this.stringAdapter.toJson(writer, address.street);
            writer.name("building");
            this.stringAdapter.toJson(writer, address.building);
            writer.name("apartment");
            this.stringAdapter.toJson(writer, address.apartment);
            writer.name("entrance");
            this.stringAdapter.toJson(writer, address.entrance);
            writer.name("floor");
            this.stringAdapter.toJson(writer, address.floor);
            writer.name("doorCode");
            this.stringAdapter.toJson(writer, address.doorCode);
            writer.name("latitude");
            this.doubleAdapter.toJson(writer, address.latitude);
            writer.name("longitude");
            this.doubleAdapter.toJson(writer, address.longitude);
            writer.name("geohash");
            // geohash is carried as a plain string; nothing here computes it from, or checks it
            // against, the coordinates.
            this.stringAdapter.toJson(writer, address.geohash);
            writer.name("formattedAddress");
            this.stringAdapter.toJson(writer, address.formattedAddress);
            writer.name("courierNote");
            this.stringAdapter.toJson(writer, address.courierNote);
            writer.name("isPrivateHouse");
            this.booleanAdapter.toJson(writer, address.isPrivateHouse);
            writer.name("isDefault");
            this.booleanAdapter.toJson(writer, address.isDefault);
            writer.name("createdAt");
            this.stringAdapter.toJson(writer, address.createdAt);
            writer.name("updatedAt");
            // createdAt and updatedAt are written back exactly as the strings held in the object,
            // with no formatting applied.
            this.stringAdapter.toJson(writer, address.updatedAt);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 38 equals the character count of the literal.
        return Strings.build(38, "GeneratedJsonAdapter(GeoRemoteAddress)");
    }
}
