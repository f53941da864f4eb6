/*
 * Reads and writes a seven-key JSON object for GeoUpdateAddressRequest. fromJson fills one local
 * per recognised key, skips everything else, and passes all seven, possibly null, to the
 * constructor; toJson writes the seven keys back in table order. No property is required. There
 * are no keys for city, street, building or coordinates, so any such keys in the input are
 * discarded by the -1 branch.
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

public final class GeoUpdateAddressRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public GeoUpdateAddressRequestJsonAdapter(Moshi moshi) {
        super();
        // Index here is the case number below, from 0 for name through 6 for isPrivateHouse.
        this.options = JsonReader.Options.of("name", "apartment", "entrance", "floor", "doorCode", "courierNote", "isPrivateHouse");
        EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter serves all six string keys; no separate nullable variant is kept
        // because nothing here rejects null.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isPrivateHouse");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        String name = null;
        String apartment = null;
        String entrance = null;
        String floor = null;
        String doorCode = null;
        String courierNote = null;
        Boolean isPrivateHouse = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // Unknown keys are dropped with their full value, so a complete address object
                    // can be read without error, keeping only these seven fields.
                    reader.skipValue();
                    break;
                case 0:
                    // Absence and JSON null are not told apart: both leave the local null.
                    name = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    apartment = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    entrance = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    floor = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    doorCode = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    courierNote = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    isPrivateHouse = this.booleanAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();

        return new GeoUpdateAddressRequest(name, apartment, entrance, floor, doorCode, courierNote, isPrivateHouse);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GeoUpdateAddressRequest request = (GeoUpdateAddressRequest) value;
        if (request == null) {
            // Nothing is written for a null request; the message goes to NullCheckReporter.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All seven keys are passed to the writer on every call, nulls included, in table
            // order.
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, request.name);
            writer.name("apartment");
            this.stringAdapter.toJson(writer, request.apartment);
            writer.name("entrance");
            this.stringAdapter.toJson(writer, request.entrance);
            writer.name("floor");
            this.stringAdapter.toJson(writer, request.floor);
            writer.name("doorCode");
            this.stringAdapter.toJson(writer, request.doorCode);
            writer.name("courierNote");
            this.stringAdapter.toJson(writer, request.courierNote);
            writer.name("isPrivateHouse");
            this.booleanAdapter.toJson(writer, request.isPrivateHouse);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 45 equals the character count of the literal.
        return Strings.build(45, "GeneratedJsonAdapter(GeoUpdateAddressRequest)");
    }
}
