/*
 * Reads and writes Country as a JSON object with the keys id and name, both required and non-null.
 * fromJson skips unknown keys and fails at once on an explicit null. A missing key fails only
 * after the object ends, with id checked before name. toJson writes both keys from the getters.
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

public final class CountryJsonAdapter extends JsonAdapter<Country> {
    public final JsonReader.Options options = JsonReader.Options.of("id", "name");

    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> nameAdapter;

    public CountryJsonAdapter(Moshi moshi) {
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    public final Country fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long id = null;
        String name = null;
        while (reader.hasNext()) {
            // selectName gives 0 for id, 1 for name and -1 for other keys, following the order in
            // options.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = this.idAdapter.fromJson(reader);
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
                default:
                    continue;
            }
        }
        reader.endObject();
        // {"id":3} reaches here with name still null and fails with missingProperty for name; {}
        // fails for id, since id is checked first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            long unbox0 = id;
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            } else {
                return new Country(unbox0, name);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Country value_) throws IOException {
        // A null Country is reported and nothing is written.
        if (value_ == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("id");
        Long id2 = value_.getId();
        this.idAdapter.toJson(writer, id2);
        writer.name("name");
        this.nameAdapter.toJson(writer, value_.getName());
        writer.endObject();
    }

    public final String toString() {
        return StringUtil.withCapacity(29, "GeneratedJsonAdapter(Country)");
    }
}
