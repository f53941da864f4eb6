/*
 * Converts an UpdateUserRequest to and from a JSON object of five optional properties: name,
 * birthDate and email as strings, sex as an Integer and hasChildren as a Boolean. fromJson has no
 * required properties, so an absent or null value simply stays null, and an empty object yields a
 * request whose five fields are all null. Unknown names are skipped. toJson reads the five fields
 * directly and writes them in option order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.Set;
import java.lang.annotation.Annotation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringSupport;
import com.squareup.moshi.internal.Util;

public final class UpdateUserRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public UpdateUserRequestJsonAdapter(Moshi store) {
        this.options = JsonReader.Options.of("name", "birthDate", "sex", "hasChildren", "email");
        Class<String> cls = String.class;
        Set<Annotation> empSet = Util.NO_ANNOTATIONS;
        // One string adapter is shared by name, birthDate and email.
        this.stringAdapter = store.adapter(cls, empSet, "name");
        this.integerAdapter = store.adapter(Integer.class, empSet, "sex");
        this.booleanAdapter = store.adapter(Boolean.class, empSet, "hasChildren");
    }

    @Override
    public final String toString() {
        String json = "GeneratedJsonAdapter(UpdateUserRequest)";
        return StringSupport.describe(39, json);
    }

    @Override
    public final Object fromJson(JsonReader readerIn) throws IOException {
        JsonReader reader = readerIn;
        // Every local starts as null and is passed on unchanged, since nothing is checked after
        // endObject.
        String name = null, birthDate = null, email = null;
        Integer sex = null;
        Boolean hasChildren = null;
        reader.beginObject();
        while (true) {
            if (!reader.hasNext()) break;
            switch (reader.selectName(this.options)) {
                case 0:
                    name = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    birthDate = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    sex = this.integerAdapter.fromJson(reader);
                    break;
                case 3:
                    hasChildren = this.booleanAdapter.fromJson(reader);
                    break;
                case 4:
                    email = this.stringAdapter.fromJson(reader);
                    break;
                // For an unknown name, the name and its whole value are skipped, so extra fields
                // do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new UpdateUserRequest(name, birthDate, sex, hasChildren, email);
    }

    @Override
    public final void toJson(JsonWriter writerIn, Object o) throws IOException {
        JsonWriter writer = writerIn;
        UpdateUserRequest valParent = (UpdateUserRequest) o;
        if (valParent != null) {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, valParent.name);
            writer.name("birthDate");
            this.stringAdapter.toJson(writer, valParent.birthDate);
            writer.name("sex");
            this.integerAdapter.toJson(writer, valParent.sex);
            writer.name("hasChildren");
            this.booleanAdapter.toJson(writer, valParent.hasChildren);
            writer.name("email");
            this.stringAdapter.toJson(writer, valParent.email);
            writer.endObject();
        } else {
            // A null value writes nothing and is handed to NullCheckReporter.report instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }
}
