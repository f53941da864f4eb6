/*
 * Converts MaxVerifyRequest to and from a JSON object with two required string properties,
 * sessionId and code. fromJson reads the names once and throws as soon as either value is an
 * explicit null. After endObject it throws if either key never appeared. toJson writes both
 * properties in a fixed order through one shared String adapter.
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

public final class MaxVerifyRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * selectName returns 0 for sessionId, 1 for code and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("sessionId", "code");
    
    public MaxVerifyRequestJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sessionId");
    }
    
    @Override // com.squareup.moshi.JsonAdapter
    public MaxVerifyRequest fromJson(JsonReader jsonReader) throws IOException {
        String sessionId = null;
        String code = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index != 0) {
                // The assignment inside the condition stores the value and rejects null in one
                // step.
                if (index == 1 && (code = this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("code", "code", jsonReader);
                }
            } else if ((sessionId = this.stringAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("sessionId", "sessionId", jsonReader);
            }
        }
        jsonReader.endObject();
        // Missing-key checks run after endObject, and sessionId is checked first. For example,
        // {"code":"1"} fails on sessionId.
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", jsonReader);
        }
        if (code != null) {
            return new MaxVerifyRequest(sessionId, code);
        }
        throw Util.missingProperty("code", "code", jsonReader);
    }
    
    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MaxVerifyRequest maxVerifyRequest = (MaxVerifyRequest) obj;
        if (maxVerifyRequest == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sessionId");
        // Both fields use stringAdapter, the adapter looked up under the sessionId label.
        this.stringAdapter.toJson(jsonWriter, maxVerifyRequest.sessionId);
        jsonWriter.name("code");
        this.stringAdapter.toJson(jsonWriter, maxVerifyRequest.code);
        jsonWriter.endObject();
    }
    
    public final String toString() {
        return Strings.build(38, "GeneratedJsonAdapter(MaxVerifyRequest)");
    }
}
