/*
 * Converts NotificationItem to and from a JSON object with six optional properties: id, title,
 * text, imageUrl, isRead and createdAt. Three adapters serve them, one each for Long, String and
 * Boolean, and the four text fields share the String adapter. fromJson fills locals by options
 * index, skips unknown names, and passes the locals to the constructor with null for anything
 * absent. toJson writes every name in the same order.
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

public final class NotificationItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public NotificationItemJsonAdapter(Moshi moshi) {
        // Index order 0 to 5 matches the switch cases in fromJson.
        this.options = JsonReader.Options.of("id", "title", "text", "imageUrl", "isRead", "createdAt");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.class, emptySet, "id");
        // Used for title, text, imageUrl and createdAt. The "title" argument only labels the
        // lookup.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "title");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isRead");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long id = null;
        String title = null;
        String text = null;
        String imageUrl = null;
        Boolean isRead = null;
        String createdAt = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // This alias is reloaded on each iteration and only shortens the cases.
            JsonAdapter<String> stringAdapter = this.stringAdapter;
            switch (index) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    // This break leaves only the switch; the loop then checks hasNext again.
                    break;
                case 0:
                    id = this.longAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    title = stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    text = stringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    imageUrl = stringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    isRead = this.booleanAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    createdAt = stringAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // createdAt stays a raw string here, and parsedCreatedAt is not touched. Example:
        // {"id":7,"isRead":false} gives id 7, isRead false and four null strings.
        return new NotificationItem(id, title, text, imageUrl, isRead, createdAt);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NotificationItem notificationItem = (NotificationItem) obj;
        // If report returns, nothing is written for this item.
        if (notificationItem == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.longAdapter.toJson(jsonWriter, notificationItem.id);
        jsonWriter.name("title");
        String title = notificationItem.title;
        // Local alias for the shared String adapter, reused for the remaining string properties.
        JsonAdapter<String> stringAdapter = this.stringAdapter;
        stringAdapter.toJson(jsonWriter, title);
        jsonWriter.name("text");
        stringAdapter.toJson(jsonWriter, notificationItem.text);
        jsonWriter.name("imageUrl");
        stringAdapter.toJson(jsonWriter, notificationItem.imageUrl);
        jsonWriter.name("isRead");
        this.booleanAdapter.toJson(jsonWriter, notificationItem.isRead);
        jsonWriter.name("createdAt");
        stringAdapter.toJson(jsonWriter, notificationItem.createdAt);
        jsonWriter.endObject();
    }

    public final String toString() {
        return Strings.build(38, "GeneratedJsonAdapter(NotificationItem)");
    }
}
