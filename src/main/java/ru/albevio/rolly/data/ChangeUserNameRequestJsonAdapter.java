/*
 * Converts ChangeUserNameRequest to and from a JSON object with one required key, name. fromJson
 * skips unknown keys. It rejects an explicit null name inside the loop and an absent name after
 * endObject. toJson writes the public name field directly.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;

public final class ChangeUserNameRequestJsonAdapter extends JsonAdapter<ChangeUserNameRequest> {
    public final JsonAdapter<String> nameAdapter;
    public final JsonReader.Options options;

    @Override
    public final String toString() {
        return Strings.build(43, "GeneratedJsonAdapter(ChangeUserNameRequest)");
    }

    public ChangeUserNameRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final ChangeUserNameRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // This stays null only if the key is absent, because a JSON null throws at once.
        String name = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    name = this.nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                }
            } else {
                // Unknown keys are dropped along with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (name != null) {
            return new ChangeUserNameRequest(name);
        }
        // Example: {"nickname":"a"} skips nickname and ends here.
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ChangeUserNameRequest changeUserNameRequest) throws IOException {
        // A null request is reported with a hint to use nullSafe(). If report returns, nothing is
        // written.
        if (changeUserNameRequest == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("name");
        this.nameAdapter.toJson(writer, changeUserNameRequest.name);
        writer.endObject();
    }
}
