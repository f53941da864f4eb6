package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.EmptySet;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.NullCheckReporter;
import unnamed.Strings;

public final class NotificationActionResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonReader.Options options;
    
    public NotificationActionResponseJsonAdapter(Moshi moshi) {
        // Index 0 is code and 1 is data, and the branches below rely on this order.
        this.options = JsonReader.Options.of("code", "data");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.integerAdapter = moshi.adapter(Integer.class, emptySet, "code");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "data");
    }
    
    @Override // unnamed.JsonAdapter
    public NotificationActionResponse fromJson(JsonReader jsonReader) throws IOException {
        // Both keys are optional. Missing or null values stay null, and a repeated key keeps its
        // last value.
        jsonReader.n();
        Integer code = null;
        Boolean data = null;
        while (jsonReader.r()) {
            int index = jsonReader.M(this.options);
            if (index == -1) {
                jsonReader.Q();
                jsonReader.S();
            } else if (index != 0) {
                if (index == 1) {
                    data = this.booleanAdapter.fromJson(jsonReader);
                }
            } else {
                code = this.integerAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.p();
        return new NotificationActionResponse(code, data);
    }
    
    @Override // unnamed.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NotificationActionResponse notificationActionResponse = (NotificationActionResponse) obj;
        if (notificationActionResponse == null) {
            // A null response produces no output beyond the report.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.n();
        // Both keys are passed to the writer every time, null values included.
        jsonWriter.r("code");
        this.integerAdapter.toJson(jsonWriter, notificationActionResponse.code);
        jsonWriter.r("data");
        this.booleanAdapter.toJson(jsonWriter, notificationActionResponse.data);
        jsonWriter.p();
    }
    
    public final String toString() {
        return Strings.build(48, "GeneratedJsonAdapter(NotificationActionResponse)");
    }
}
