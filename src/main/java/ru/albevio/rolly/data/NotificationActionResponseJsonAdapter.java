/*
 * Converts NotificationActionResponse to and from a JSON object with optional code (Integer) and
 * data (Boolean) properties. fromJson reads the names once, skips unknown ones, and builds the
 * result with null for anything absent. toJson writes both names in order, including null values.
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

public final class NotificationActionResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonReader.Options options;
    
    public NotificationActionResponseJsonAdapter(Moshi moshi) {
        // Option index 0 is code and index 1 is data; the branches in fromJson rely on this order.
        this.options = JsonReader.Options.of("code", "data");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.integerAdapter = moshi.adapter(Integer.class, emptySet, "code");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "data");
    }
    
    @Override // com.squareup.moshi.JsonAdapter
    public NotificationActionResponse fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Integer code = null;
        Boolean data = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    data = this.booleanAdapter.fromJson(jsonReader);
                }
            } else {
                // A repeated key overwrites the earlier value.
                code = this.integerAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // Example: {"code":5,"extra":[1]} yields code 5 and data null, and "extra" is skipped.
        return new NotificationActionResponse(code, data);
    }
    
    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NotificationActionResponse notificationActionResponse = (NotificationActionResponse) obj;
        // If report returns, nothing at all is written for this value.
        if (notificationActionResponse == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        // Null fields are still named and passed to the boxed adapters as they are.
        jsonWriter.name("code");
        this.integerAdapter.toJson(jsonWriter, notificationActionResponse.code);
        jsonWriter.name("data");
        this.booleanAdapter.toJson(jsonWriter, notificationActionResponse.data);
        jsonWriter.endObject();
    }
    
    public final String toString() {
        return Strings.build(48, "GeneratedJsonAdapter(NotificationActionResponse)");
    }
}
