package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.Callback2;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Annotations;
import unnamed.StoreFactory;
import unnamed.Strings;
import unnamed.Util;

/**
 * Maps NotificationUnreadCountData to an object with the single key "count".
 */
public final class NotificationUnreadCountDataJsonAdapter extends Callback2 {
    public final JsonReader.Options options;
    public final Callback2<Integer> countAdapter;

    public NotificationUnreadCountDataJsonAdapter(final StoreFactory moshi) {
        this.options = JsonReader.Options.of("count");
        Annotations emptySet = Annotations.NONE;
        this.countAdapter = moshi.adapter(Integer.class, emptySet, "count");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        Integer count = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    count = this.countAdapter.fromJson(reader);
                    break;
                // Any other key is consumed, name then value, so the loop can read the next one.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Without a "count" key, the result holds a null count rather than failing.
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
        // Reached only for a null value, and nothing is written to the writer then.
        Util.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 49 matches the length of the text.
        return Strings.build(49, "GeneratedJsonAdapter(NotificationUnreadCountData)");
    }
}
