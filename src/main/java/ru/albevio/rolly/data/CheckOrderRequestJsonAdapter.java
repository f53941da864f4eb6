/*
 * Converts CheckOrderRequest to and from JSON, where the list of Long ids sits under the key
 * menuItemId, not menuItemIds. The list is required. fromJson throws unexpectedNull for a JSON
 * null and missingProperty when the key is absent. toJson writes the field under the same key.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import unnamed.NullCheckReporter;

public final class CheckOrderRequestJsonAdapter extends JsonAdapter<CheckOrderRequest> {
    public final JsonAdapter<List<Long>> nullableListOfLongAdapter;
    public final JsonReader.Options options;

    @Override
    public final String toString() {
        return Strings.build(39, "GeneratedJsonAdapter(CheckOrderRequest)");
    }

    public CheckOrderRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("menuItemId");
        // Types.newParameterizedType keeps the Long element type, so Moshi returns an adapter for
        // the full List<Long> rather than for a raw List.
        this.nullableListOfLongAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "menuItemId");
    }

    @Override
    public final CheckOrderRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<Long> menuItemIds = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // An empty array is accepted and yields an empty list. Only null is rejected.
                    menuItemIds = this.nullableListOfLongAdapter.fromJson(reader);
                    if (menuItemIds == null) {
                        throw Util.unexpectedNull("menuItemId", "menuItemId", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (menuItemIds != null) {
            return new CheckOrderRequest(menuItemIds);
        }
        // This is reached only when menuItemId never appeared, because an explicit null throws
        // inside the loop.
        throw Util.missingProperty("menuItemId", "menuItemId", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, CheckOrderRequest checkOrderRequest) throws IOException {
        // A null request is reported with a hint to use nullSafe(). If report returns, nothing is
        // written.
        if (checkOrderRequest == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("menuItemId");
        this.nullableListOfLongAdapter.toJson(writer, checkOrderRequest.menuItemIds);
        writer.endObject();
    }
}
