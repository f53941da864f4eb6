/*
 * Maps RemotePoint to and from a JSON object with address, clientId, lon, cityId, lat and
 * addressId. Four adapters cover six fields: the Double adapter serves both lon and lat, and the
 * Long adapter both cityId and addressId. fromJson reads keys in any order, skips unknown ones,
 * and constructs the point after the closing brace with null for every absent key. toJson writes
 * the six keys in the order of fieldOptions.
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

public final class RemotePointJsonAdapter extends JsonAdapter<RemotePoint>
{
    public final JsonReader.Options fieldOptions;
    public final JsonAdapter<String> addressAdapter;
    public final JsonAdapter<Integer> clientIdAdapter;
    public final JsonAdapter<Double> lonAdapter;
    public final JsonAdapter<Long> cityIdAdapter;

    public RemotePointJsonAdapter(final Moshi moshi) {
        // Indexes follow this order, so lat is 4 and addressId 5, not next to lon and cityId; the
        // switch cases use these numbers.
        fieldOptions = JsonReader.Options.of("address", "clientId", "lon", "cityId", "lat", "addressId");
        final java.util.Set<? extends java.lang.annotation.Annotation> emptySet = EmptySet.INSTANCE;
        addressAdapter = moshi.adapter(String.class, emptySet, "address");
        clientIdAdapter = moshi.adapter(Integer.class, emptySet, "clientId");
        lonAdapter = moshi.adapter(Double.class, emptySet, "lon");
        cityIdAdapter = moshi.adapter(Long.class, emptySet, "cityId");
    }

    @Override
    public RemotePoint fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        String address = null;
        Integer clientId = null;
        Double lon = null;
        Long cityId = null;
        Double lat = null;
        Long addressId = null;
        while (reader.hasNext()) {
            // Each case ends with continue, which moves to the next key just as break would,
            // because nothing follows the switch inside the loop.
            switch (reader.selectName(fieldOptions)) {
                case 0: {
                    address = addressAdapter.fromJson(reader);
                    continue;
                }
                case 1: {
                    clientId = clientIdAdapter.fromJson(reader);
                    continue;
                }
                case 2: {
                    lon = lonAdapter.fromJson(reader);
                    continue;
                }
                case 3: {
                    cityId = cityIdAdapter.fromJson(reader);
                    continue;
                }
                case 4: {
                    lat = lonAdapter.fromJson(reader);
                    continue;
                }
                case 5: {
                    addressId = cityIdAdapter.fromJson(reader);
                    continue;
                }
                // -1 is the index for any key not listed; the order of cases in the switch has no
                // effect.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        reader.endObject();
        // Constructor arguments follow the JSON order, with lon before cityId and lat; swapping
        // the two Doubles or the two Longs would still compile.
        return new RemotePoint(address, clientId, lon, cityId, lat, addressId);
    }

    @Override
    public void toJson(final JsonWriter writer, final RemotePoint value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("address");
            addressAdapter.toJson(writer, value_.address);
            writer.name("clientId");
            clientIdAdapter.toJson(writer, value_.clientId);
            writer.name("lon");
            lonAdapter.toJson(writer, value_.lon);
            writer.name("cityId");
            cityIdAdapter.toJson(writer, value_.cityId);
            writer.name("lat");
            lonAdapter.toJson(writer, value_.lat);
            writer.name("addressId");
            cityIdAdapter.toJson(writer, value_.addressId);
            writer.endObject();
            return;
        }
        // Null input is reported instead of written.
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return Strings.build(33, "GeneratedJsonAdapter(RemotePoint)");
    }
}
