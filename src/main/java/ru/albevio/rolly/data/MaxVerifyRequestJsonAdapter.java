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
 * Both keys are required and must be non-null. Unknown keys are skipped.
 */
public final class MaxVerifyRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("sessionId", "code");
    
    public MaxVerifyRequestJsonAdapter(Moshi moshi) {
        // The same String adapter reads both keys, and a null from it is rejected below.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sessionId");
    }
    
    @Override // unnamed.JsonAdapter
    public MaxVerifyRequest fromJson(JsonReader jsonReader) throws IOException {
        String sessionId = null;
        String code = null;
        jsonReader.n();
        while (jsonReader.r()) {
            int index = jsonReader.M(this.options);
            if (index == -1) {
                jsonReader.Q();
                jsonReader.S();
            } else if (index != 0) {
                // An explicit null for code or sessionId throws while reading, before the object
                // ends.
                if (index == 1 && (code = this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.j("code", "code", jsonReader);
                }
            } else if ((sessionId = this.stringAdapter.fromJson(jsonReader)) == null) {
                throw Util.j("sessionId", "sessionId", jsonReader);
            }
        }
        jsonReader.p();
        // Missing keys are caught only after the object ends. sessionId is checked first, so when
        // both are missing the error names sessionId.
        if (sessionId == null) {
            throw Util.e("sessionId", "sessionId", jsonReader);
        }
        if (code != null) {
            return new MaxVerifyRequest(sessionId, code);
        }
        throw Util.e("code", "code", jsonReader);
    }
    
    @Override // unnamed.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MaxVerifyRequest maxVerifyRequest = (MaxVerifyRequest) obj;
        if (maxVerifyRequest == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.n();
        jsonWriter.r("sessionId");
        this.stringAdapter.toJson(jsonWriter, maxVerifyRequest.sessionId);
        jsonWriter.r("code");
        this.stringAdapter.toJson(jsonWriter, maxVerifyRequest.code);
        jsonWriter.p();
    }
    
    public final String toString() {
        return Strings.build(38, "GeneratedJsonAdapter(MaxVerifyRequest)");
    }
}
