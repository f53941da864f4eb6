/*
 * Converts between a JSON object with "code" and "data" keys and a NotificationListResponse, using
 * Moshi. The constructor gets a name table and one adapter per field from the given Moshi.
 * fromJson matches each key against the table and hands its value to that field's adapter. toJson
 * writes both keys in a fixed order through the same adapters.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Types;

public final class NotificationListResponseJsonAdapter extends JsonAdapter {
    /**
     * The index order here (code = 0, data = 1) must match the case labels in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> codeAdapter;
    public final JsonAdapter<List<NotificationItem>> dataAdapter;

    public NotificationListResponseJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("code", "data");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.codeAdapter = moshi.adapter(Integer.class, emptySet, "code");
        // The full type List<NotificationItem> is built so that Moshi returns a list adapter that
        // decodes each element as a NotificationItem.
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, NotificationItem.class), emptySet, "data");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        Integer code = null;
        List<NotificationItem> data = null;
        while (reader.hasNext()) {
            // selectName gives the index of a known key or -1. For {"code":0,"x":1} the loop takes
            // case 0, then case -1, which skips the unknown pair. A repeated key overwrites the
            // earlier value.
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
        // No key is required, so {} yields a response with both fields null.
        return new NotificationListResponse(code, data);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        NotificationListResponse notificationListResponse = (NotificationListResponse) value;
        if (notificationListResponse != null) {
            writer.beginObject();
            writer.name("code");
            this.codeAdapter.toJson(writer, notificationListResponse.code);
            writer.name("data");
            this.dataAdapter.toJson(writer, notificationListResponse.data);
            writer.endObject();
            return;
        }
        // A null value is not written as JSON null; it goes to NullCheckReporter with a hint to
        // wrap the adapter in nullSafe().
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(46, "GeneratedJsonAdapter(NotificationListResponse)");
    }
}
