/*
 * Reads and writes RTRequest as a JSON object that holds one string under refreshToken, using a
 * String adapter from Moshi. Reading requires the key: an explicit null fails as soon as it is
 * read, and an absent key fails after the object is closed. Other keys are skipped.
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

public final class RTRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("refreshToken");
    public final JsonAdapter<String> refreshTokenAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String refreshToken = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // This case has no break, but it is the last one, so control simply leaves the
                // switch; a repeated key keeps the last non-null value.
                case 0:
                    refreshToken = this.refreshTokenAdapter.fromJson(reader);
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refreshToken", reader);
                    }
            }
        }

        reader.endObject();
        // Null here can only mean the key never appeared, since an explicit null has already
        // thrown inside the loop.
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refreshToken", reader);
        } else {
            return new RTRequest(refreshToken);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        RTRequest rtRequest = (RTRequest) obj;
        if (rtRequest == null) {
            // A null request is reported, and no JSON is written.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("refreshToken");
            this.refreshTokenAdapter.toJson(writer, rtRequest.refreshToken);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return Strings.build(31, "GeneratedJsonAdapter(RTRequest)");
    }

    public RTRequestJsonAdapter(Moshi moshi) {
        // Looks up a String adapter with no qualifiers for the refreshToken property.
        this.refreshTokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
    }
}
