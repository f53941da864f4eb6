/*
 * Maps a five-key JSON object to GeoAddressGeocodeResponse and back, using Moshi's streaming
 * JsonReader and JsonWriter. fromJson walks the object's entries, matches each name against the
 * options table, and hands the value to the shared String, Boolean or Double adapter. toJson
 * writes the same five keys in a fixed order. No key is required, so any of the five constructor
 * arguments may be null.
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

public final class GeoAddressGeocodeResponseJsonAdapter extends JsonAdapter {
    /**
     * Position in this table is the index selectName returns, so case 0 is "addressValue" and case
     * 4 is "message"; reordering the names means renumbering the switch.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Double> doubleAdapter;

    public GeoAddressGeocodeResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("addressValue", "isOk", "lat", "lon", "message");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The last argument only labels the adapter in error messages; this one String adapter
        // also serves "message".
        this.stringAdapter = moshi.adapter(String.class, emptySet, "addressValue");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isOk");
        this.doubleAdapter = moshi.adapter(Double.class, emptySet, "lat");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        String addressValue = null;
        Boolean isOk = null;
        Double lat = null;
        Double lon = null;
        String message = null;

        // A repeated key overwrites the earlier value, and a missing key leaves its local at null.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown names return -1; both the name and its whole value, nested objects
                    // included, are skipped so the loop stays aligned on the next entry.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    addressValue = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    isOk = this.booleanAdapter.fromJson(reader);
                    break;
                case 2:
                    lat = this.doubleAdapter.fromJson(reader);
                    break;
                case 3:
                    lon = this.doubleAdapter.fromJson(reader);
                    break;
                case 4:
                    message = this.stringAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();

        return new GeoAddressGeocodeResponse(addressValue, isOk, lat, lon, message);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GeoAddressGeocodeResponse response = (GeoAddressGeocodeResponse) value;
        // In the null branch nothing is written to the writer; the message goes to
        // NullCheckReporter instead.
        if (response == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("addressValue");
            this.stringAdapter.toJson(writer, response.addressValue);
            writer.name("isOk");
            this.booleanAdapter.toJson(writer, response.isOk);
            writer.name("lat");
            this.doubleAdapter.toJson(writer, response.lat);
            writer.name("lon");
            this.doubleAdapter.toJson(writer, response.lon);
            writer.name("message");
            this.stringAdapter.toJson(writer, response.message);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 47 equals the character count of the literal.
        return Strings.build(47, "GeneratedJsonAdapter(GeoAddressGeocodeResponse)");
    }
}
