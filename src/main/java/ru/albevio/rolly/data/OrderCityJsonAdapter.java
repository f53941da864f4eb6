/*
 * Converts between an eleven-key JSON city object and OrderCity, using Moshi. The constructor
 * fetches four adapters from the given Moshi: Long, String, Double and Date. It shares each one
 * among all fields of that type. fromJson reads keys in any order into locals and builds an
 * OrderCity from them, leaving fields null when their key is missing. toJson writes all eleven
 * keys in the order of the name table.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.Date;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;

public final class OrderCityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<Date> dateAdapter;

    public OrderCityJsonAdapter(final Moshi moshi) {
        // The position of each name is its case label in fromJson, from "id" = 0 to "updatedAt" =
        // 10. The JSON key "long" fills the longitude field.
        this.options = JsonReader.Options.of("id", "name", "apiCode", "countryName", "domain", "lat", "long", "regionCode", "regionName", "createdAt", "updatedAt");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Long.class, emptySet, "id");
        // One String adapter serves all six text fields. "name" is only the field name Moshi uses
        // when it reports an error.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        // One Double adapter serves both lat and long.
        this.doubleAdapter = moshi.adapter(Double.class, emptySet, "lat");
        Class<Date> declaredMemberType = Date.class;
        // createdAt and updatedAt are shared one Date adapter. Their text form is whatever Date
        // adapter the given Moshi supplies.
        this.dateAdapter = moshi.adapter(declaredMemberType, emptySet, "createdAt");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        Long id = null;
        String name = null;
        String apiCode = null;
        String countryName = null;
        String domain = null;
        Double lat = null;
        Double longitude = null;
        String regionCode = null;
        String regionName = null;
        Date createdAt = null;
        Date updatedAt = null;
        while (reader.hasNext()) {
            // selectName returns the key's index or -1. For {"lat":55.7,"long":37.6,"zip":"x"}
            // cases 5 and 6 set lat and longitude, and case -1 skips "zip" with its value. A
            // repeated key keeps its last value.
            switch (reader.selectName(this.options)) {
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    break;
                case 1:
                    name = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    apiCode = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    countryName = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    domain = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    lat = this.doubleAdapter.fromJson(reader);
                    break;
                case 6:
                    longitude = this.doubleAdapter.fromJson(reader);
                    break;
                case 7:
                    regionCode = this.stringAdapter.fromJson(reader);
                    break;
                case 8:
                    regionName = this.stringAdapter.fromJson(reader);
                    break;
                case 9:
                    createdAt = this.dateAdapter.fromJson(reader);
                    break;
                case 10:
                    updatedAt = this.dateAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The argument order must follow the OrderCity constructor, which takes longitude between
        // lat and regionCode.
        return new OrderCity(id, name, apiCode, countryName, domain, lat, longitude, regionCode, regionName, createdAt, updatedAt);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        OrderCity orderCity = (OrderCity) value;
        if (orderCity != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, orderCity.id);
            writer.name("name");
            this.stringAdapter.toJson(writer, orderCity.name);
            writer.name("apiCode");
            this.stringAdapter.toJson(writer, orderCity.apiCode);
            writer.name("countryName");
            this.stringAdapter.toJson(writer, orderCity.countryName);
            writer.name("domain");
            this.stringAdapter.toJson(writer, orderCity.domain);
            writer.name("lat");
            this.doubleAdapter.toJson(writer, orderCity.lat);
            // The field named longitude goes out under the key "long" so that output can be read
            // back by fromJson.
            writer.name("long");
            this.doubleAdapter.toJson(writer, orderCity.longitude);
            writer.name("regionCode");
            this.stringAdapter.toJson(writer, orderCity.regionCode);
            writer.name("regionName");
            this.stringAdapter.toJson(writer, orderCity.regionName);
            writer.name("createdAt");
            this.dateAdapter.toJson(writer, orderCity.createdAt);
            writer.name("updatedAt");
            this.dateAdapter.toJson(writer, orderCity.updatedAt);
            writer.endObject();
            return;
        }
        // A null OrderCity is handed to NullCheckReporter instead of being written.
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(31, "GeneratedJsonAdapter(OrderCity)");
    }
}
