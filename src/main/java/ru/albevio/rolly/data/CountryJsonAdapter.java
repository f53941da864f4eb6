package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.Callback2;
import unnamed.EmptyQualifiers;
import unnamed.JsonTokenReader;
import unnamed.JsonTokenWriter;
import unnamed.KTypes;
import unnamed.NullCheckReporter;
import unnamed.StoreFactory;
import unnamed.StringUtil;

public final class CountryJsonAdapter extends Callback2<Country> {
    /**
     * "id" matches case 0 and "name" matches case 1. Keys that are not listed go to case -1 and
     * are skipped.
     */
    public final JsonTokenReader.Options options = JsonTokenReader.Options.of("id", "name");

    public final Callback2<Long> idAdapter;
    public final Callback2<String> nameAdapter;

    public CountryJsonAdapter(StoreFactory moshi) {
        this.idAdapter = moshi.adapter(Long.TYPE, EmptyQualifiers.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptyQualifiers.INSTANCE, "name");
    }

    /**
     * Both properties are required. An unknown key is skipped together with its value.
     */
    public final Country fromJson(JsonTokenReader reader) throws IOException {
        reader.beginObject();
        Long id = null;
        String name = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    // A JSON null fails right away. A missing key fails only after the whole
                    // object has been read.
                    if (id != null) {
                        continue;
                    } else {
                        throw KTypes.unexpectedNull("id", "id", reader);
                    }
                case 1:
                    name = this.nameAdapter.fromJson(reader);
                    if (name != null) {
                        continue;
                    } else {
                        throw KTypes.unexpectedNull("name", "name", reader);
                    }
                default:
                    continue;
            }
        }
        reader.endObject();
        // id is checked before name, so when both are missing the error reports id.
        if (id == null) {
            throw KTypes.missingProperty("id", "id", reader);
        } else {
            long unbox0 = id;
            if (name == null) {
                throw KTypes.missingProperty("name", "name", reader);
            } else {
                return new Country(unbox0, name);
            }
        }
    }

    @Override
    public final void toJson(JsonTokenWriter writer, Country value_) throws IOException {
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
        // 29 is the length of "GeneratedJsonAdapter(Country)".
        return StringUtil.withCapacity(29, "GeneratedJsonAdapter(Country)");
    }
}
