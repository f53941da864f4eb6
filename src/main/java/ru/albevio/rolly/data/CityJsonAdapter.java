/*
 * Reads and writes City as a JSON object with eight keys, where the longitude key is long.
 * fromJson walks the object once and dispatches each key by its index in options to one of five
 * shared adapters. It then checks that id and name were present before calling the City
 * constructor; the other six values may be absent or null. toJson writes all eight keys in a fixed
 * order from City's getters.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringUtil;

/**
 * {@link JsonAdapter} for {@link City}.
 */
public final class CityJsonAdapter extends JsonAdapter<City> {
    /**
     * Order here is the index selectName returns and must stay in step with the cases in fromJson;
     * index 2 is long and index 3 is lat.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "long", "lat", "countryName", "partnersCount", "regionName", "regionCode");

    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<Double> lonAdapter;
    /**
     * Shared by countryName, regionName and regionCode, just as lonAdapter serves both lon and
     * lat.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> partnersCountAdapter;

    public CityJsonAdapter(Moshi moshi) {
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.lonAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "lon");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "countryName");
        this.partnersCountAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "partnersCount");
    }

    @Override
    public final City fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long id = null;
        String name = null;
        Double lon = null;
        Double lat = null;
        String countryName = null;
        Integer partnersCount = null;
        String regionName = null;
        String regionCode = null;
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a key seen twice keeps its last value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    // An explicit JSON null for id fails here at once, while a missing id is
                    // caught only after the object ends.
                    if (id != null) {
                        continue;
                    } else {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                case 1:
                    name = this.nameAdapter.fromJson(reader);
                    if (name != null) {
                        continue;
                    } else {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                case 2:
                    lon = this.lonAdapter.fromJson(reader);
                    continue;
                case 3:
                    // lat reuses the Double adapter created for lon.
                    lat = this.lonAdapter.fromJson(reader);
                    continue;
                case 4:
                    countryName = this.stringAdapter.fromJson(reader);
                    continue;
                case 5:
                    partnersCount = this.partnersCountAdapter.fromJson(reader);
                    continue;
                case 6:
                    regionName = this.stringAdapter.fromJson(reader);
                    continue;
                case 7:
                    regionCode = this.stringAdapter.fromJson(reader);
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();
        // id is checked before name, so input missing both reports id.
        // {"id":5,"name":"A","long":49.1,"foo":1} skips foo and builds a City with lat,
        // countryName, partnersCount, regionName and regionCode all null.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            long unbox0 = id;
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            } else {
                return new City(unbox0, name, lon, lat, countryName, partnersCount, regionName, regionCode);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, City value_) throws IOException {
        if (value_ == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("id");
        // getId returns a primitive long, boxed here for the Long adapter.
        Long id2 = value_.getId();
        this.idAdapter.toJson(writer, id2);
        writer.name("name");
        this.nameAdapter.toJson(writer, value_.getName());
        // Written under long so the output reads back through the same options.
        writer.name("long");
        this.lonAdapter.toJson(writer, value_.getLon());
        writer.name("lat");
        this.lonAdapter.toJson(writer, value_.getLat());
        writer.name("countryName");
        this.stringAdapter.toJson(writer, value_.getCountryName());
        writer.name("partnersCount");
        this.partnersCountAdapter.toJson(writer, value_.getPartnersCount());
        writer.name("regionName");
        this.stringAdapter.toJson(writer, value_.getRegionName());
        writer.name("regionCode");
        this.stringAdapter.toJson(writer, value_.getRegionCode());
        writer.endObject();
    }

    public final String toString() {
        return StringUtil.withCapacity(26, "GeneratedJsonAdapter(City)");
    }
}
