/*
 * Converts MaxInitMobileRequest to and from a JSON object holding one required numeric "phone"
 * property. Reading matches each name against options, parses "phone" with longAdapter, and fails
 * if the key is absent or its value is null. Writing a non-null request emits the single "phone"
 * member.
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
import com.squareup.moshi.internal.Util;

public final class MaxInitMobileRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> longAdapter;
    /**
     * selectName returns index 0 when the name is "phone" and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("phone");

    public MaxInitMobileRequestJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "phone");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long l = null;
        // A repeated "phone" key overwrites l, so the last occurrence wins.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                // Unknown name: skip it together with its value.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0 && (l = this.longAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("phone", "phone", jsonReader);
            }
        }
        jsonReader.endObject();
        // l stays null only when no "phone" key appeared, because a null value already threw
        // inside the loop.
        if (l != null) {
            return new MaxInitMobileRequest(l);
        }
        throw Util.missingProperty("phone", "phone", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MaxInitMobileRequest maxInitMobileRequest = (MaxInitMobileRequest) obj;
        // If report returns, nothing is written for this value, not even a JSON null.
        if (maxInitMobileRequest == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("phone");
        this.longAdapter.toJson(jsonWriter, maxInitMobileRequest.phone);
        jsonWriter.endObject();
    }

    public final String toString() {
        return Strings.build(42, "GeneratedJsonAdapter(MaxInitMobileRequest)");
    }
}
