package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.EmptySet;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.NullCheckReporter;
import unnamed.Strings;
import unnamed.Util;

/**
 * Reads and writes MaxInitMobileRequest as an object with one required "phone" number.
 */
public final class MaxInitMobileRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("phone");

    public MaxInitMobileRequestJsonAdapter(Moshi moshi) {
        // Long.TYPE asks for the primitive long adapter, so phone is never held as null.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "phone");
    }

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.n();
        Long l = null;
        while (jsonReader.r()) {
            int index = jsonReader.M(this.options);
            if (index == -1) {
                // Unknown name: skip it together with its value.
                jsonReader.Q();
                jsonReader.S();
            } else if (index == 0 && (l = this.longAdapter.fromJson(jsonReader)) == null) {
                throw Util.j("phone", "phone", jsonReader);
            }
        }
        jsonReader.p();
        // If l is still null here, the key never appeared, which is a separate failure from the
        // null case above.
        if (l != null) {
            return new MaxInitMobileRequest(l);
        }
        throw Util.e("phone", "phone", jsonReader);
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MaxInitMobileRequest maxInitMobileRequest = (MaxInitMobileRequest) obj;
        if (maxInitMobileRequest == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.n();
        jsonWriter.r("phone");
        this.longAdapter.toJson(jsonWriter, maxInitMobileRequest.phone);
        jsonWriter.p();
    }

    public final String toString() {
        return Strings.build(42, "GeneratedJsonAdapter(MaxInitMobileRequest)");
    }
}
