/*
 * Converts MaxInitResponse to and from JSON, where all four properties are optional and may be
 * null. fromJson walks the object's names once and routes each known name by its options index to
 * a Boolean or String adapter; it skips unknown names. Any property it does not see stays null.
 * toJson writes all four names in a fixed order, including those whose value is null.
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

public final class MaxInitResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options;

    public MaxInitResponseJsonAdapter(Moshi moshi) {
        // Option indexes follow this order: isOk is 0, sessionId 1, botUrl 2 and message 3. The
        // branches in fromJson depend on it.
        this.options = JsonReader.Options.of("isOk", "sessionId", "botUrl", "message");
        Class<Boolean> cls = Boolean.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableBooleanAdapter = moshi.adapter(cls, emptySet, "isOk");
        // This boxed String adapter is shared by sessionId, botUrl and message. The "sessionId"
        // argument only labels the lookup.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "sessionId");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean isOk = null;
        String sessionId = null;
        String botUrl = null;
        String message = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    sessionId = this.nullableStringAdapter.fromJson(jsonReader);
                } else if (index == 2) {
                    botUrl = this.nullableStringAdapter.fromJson(jsonReader);
                } else if (index == 3) {
                    message = this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                isOk = this.nullableBooleanAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // There is no null or presence check. For example, {"isOk":true} yields sessionId, botUrl
        // and message all null.
        return new MaxInitResponse(isOk, sessionId, botUrl, message);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MaxInitResponse maxInitResponse = (MaxInitResponse) obj;
        if (maxInitResponse == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isOk");
        this.nullableBooleanAdapter.toJson(jsonWriter, maxInitResponse.isOk);
        jsonWriter.name("sessionId");
        String sessionId = maxInitResponse.sessionId;
        // Local alias for the shared String adapter, which the next three properties reuse.
        JsonAdapter<String> stringAdapter = this.nullableStringAdapter;
        stringAdapter.toJson(jsonWriter, sessionId);
        jsonWriter.name("botUrl");
        stringAdapter.toJson(jsonWriter, maxInitResponse.botUrl);
        jsonWriter.name("message");
        stringAdapter.toJson(jsonWriter, maxInitResponse.message);
        jsonWriter.endObject();
    }

    public final String toString() {
        return Strings.build(37, "GeneratedJsonAdapter(MaxInitResponse)");
    }
}
