/*
 * Reads and writes GeoProxyDataResponse<T> for a concrete T supplied at construction. The
 * constructor takes the type-argument list, checks that it holds exactly one type, and obtains a
 * Moshi adapter for it. fromJson and toJson then delegate the "data" value to that adapter and
 * handle only the surrounding object.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullCheckReporter;
import unnamed.Strings;

public final class GeoProxyDataResponseJsonAdapter<T> extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<T> dataAdapter;

    public GeoProxyDataResponseJsonAdapter(Moshi moshi, Type[] types) {
        super();
        // For GeoProxyDataResponse<List<String>> the array is [List<String>]; zero or two entries
        // throw, with a message ending "but received 2" in the second case.
        int count = types.length;
        if (count != 1) {
            CharSequence message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + count;
            throw new IllegalArgumentException(message.toString());
        } else {
            this.options = JsonReader.Options.of(new String[]{"data"});
            Type dataType = types[0];
            EmptySet emptySet = EmptySet.INSTANCE;
            this.dataAdapter = moshi.adapter(dataType, emptySet, "data");
        }
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        // Stays null when the object has no "data" key, and the response is then built with null
        // rather than failing.
        T data = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The nested value is parsed entirely by the adapter for T, whatever JSON
                    // shape it has.
                    data = this.dataAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();

        return new GeoProxyDataResponse<>(data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GeoProxyDataResponse<T> response = (GeoProxyDataResponse<T>) value;
        if (response == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("data");
            this.dataAdapter.toJson(writer, response.data);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 42 equals the character count of the literal.
        return Strings.build(42, "GeneratedJsonAdapter(GeoProxyDataResponse)");
    }
}
