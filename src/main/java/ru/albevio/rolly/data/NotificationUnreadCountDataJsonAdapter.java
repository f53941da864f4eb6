/*
 * Converts between a one-key JSON object {"count": n} and NotificationUnreadCountData. Decoding
 * matches keys against a name table and delegates the value to an Integer adapter from the given
 * Moshi. Encoding writes the same key through that adapter.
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

public final class NotificationUnreadCountDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> countAdapter;

    public NotificationUnreadCountDataJsonAdapter(final Moshi moshi) {
        // Index 0 of this table is what case 0 in fromJson expects.
        this.options = JsonReader.Options.of("count");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.countAdapter = moshi.adapter(Integer.class, emptySet, "count");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        Integer count = null;
        while (reader.hasNext()) {
            // Unknown keys return -1, and their name and value are skipped. If "count" appears
            // twice, the last value wins.
            switch (reader.selectName(this.options)) {
                case 0:
                    count = this.countAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // A missing "count" key leaves count null, so {} decodes to a NotificationUnreadCountData
        // with a null count.
        return new NotificationUnreadCountData(count);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        NotificationUnreadCountData notificationUnreadCountData = (NotificationUnreadCountData) value;
        if (notificationUnreadCountData != null) {
            writer.beginObject();
            writer.name("count");
            this.countAdapter.toJson(writer, notificationUnreadCountData.count);
            writer.endObject();
            return;
        }
        // A null value is passed to NullCheckReporter instead of being written.
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(49, "GeneratedJsonAdapter(NotificationUnreadCountData)");
    }
}
