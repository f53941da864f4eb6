/*
 * Converts between a JSON object {"code": ..., "data": {...}} and NotificationUnreadCountResponse.
 * The constructor gets one adapter per field from the given Moshi. For "data" this is the adapter
 * for NotificationUnreadCountData, so the nested object is parsed by that type's adapter. fromJson
 * fills both fields from whichever keys are present. toJson always writes both keys, in the order
 * code then data.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;

public final class NotificationUnreadCountResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> codeAdapter;
    public final JsonAdapter<NotificationUnreadCountData> dataAdapter;

    public NotificationUnreadCountResponseJsonAdapter(final Moshi moshi) {
        // The table's index order must match the case labels in fromJson: code = 0, data = 1.
        this.options = JsonReader.Options.of("code", "data");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.codeAdapter = moshi.adapter(Integer.class, emptySet, "code");
        Class<NotificationUnreadCountData> declaredMemberType = NotificationUnreadCountData.class;
        // The empty annotation set asks Moshi for the plain adapter of the type, with no
        // qualifier. "data" is the name Moshi uses for this field in its messages.
        this.dataAdapter = moshi.adapter(declaredMemberType, emptySet, "data");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        Integer code = null;
        NotificationUnreadCountData data = null;
        while (reader.hasNext()) {
            // Each known key overwrites its local, so a repeated key keeps its last value. A key
            // outside the table yields -1, and both its name and its value are skipped so that the
            // reader stays in step.
            switch (reader.selectName(this.options)) {
                case 0:
                    code = this.codeAdapter.fromJson(reader);
                    break;
                case 1:
                    data = this.dataAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Absent keys stay null. {"code":0} gives code 0 and data null.
        return new NotificationUnreadCountResponse(code, data);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        NotificationUnreadCountResponse notificationUnreadCountResponse = (NotificationUnreadCountResponse) value;
        if (notificationUnreadCountResponse != null) {
            writer.beginObject();
            writer.name("code");
            this.codeAdapter.toJson(writer, notificationUnreadCountResponse.code);
            writer.name("data");
            this.dataAdapter.toJson(writer, notificationUnreadCountResponse.data);
            writer.endObject();
            return;
        }
        // Null input is not written; it goes to NullCheckReporter with a hint to use nullSafe().
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(53, "GeneratedJsonAdapter(NotificationUnreadCountResponse)");
    }
}
