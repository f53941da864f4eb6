/*
 * Converts StoryData to and from a JSON object with userId, platform and cityId, using one Moshi
 * adapter per key. fromJson reads the keys in any order. Only after closing the object does it
 * require userId and platform. cityId may be absent or null, and then stays null. It needs no mask
 * or reflection, since it builds every constructor argument here.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringBuilders;

public final class StoryDataJsonAdapter extends JsonAdapter<StoryData> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> userIdAdapter;
    public final JsonAdapter<String> platformAdapter;
    public final JsonAdapter<Long> cityIdAdapter;

    public StoryDataJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of(new String[]{"userId", "platform", "cityId"});
        this.userIdAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
        this.platformAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "platform");
        // A boxed Long adapter, while userId uses the primitive type; nothing below rejects a null
        // cityId.
        this.cityIdAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "cityId");
    }

    @Override
    public StoryData fromJson(JsonReader reader) throws IOException {
        Long userId = null;
        String platform = null;
        Long cityId = null;

        reader.beginObject();

        while (true) {
            if (!reader.hasNext()) {
                reader.endObject();
                // A key that never appeared leaves its local null and fails here with
                // missingProperty; an explicit JSON null was already rejected with unexpectedNull.
                // For example, {"userId":1} fails here for platform.
                if (userId == null) {
                    throw Util.missingProperty("userId", "userId", reader);
                } else {
                    long userIdValue = userId;
                    if (platform == null) {
                        throw Util.missingProperty("platform", "platform", reader);
                    } else {
                        return new StoryData(userIdValue, platform, cityId);
                    }
                }
            }

            int index = reader.selectName(this.options);
            switch (index) {
                // Unknown keys are skipped with their values. A repeated key just overwrites the
                // earlier value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userId = this.userIdAdapter.fromJson(reader);
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader);
                    }
                    break;
                case 1:
                    platform = this.platformAdapter.fromJson(reader);
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader);
                    }
                    break;
                // This is the last case, so control leaves the switch without a break.
                case 2:
                    cityId = this.cityIdAdapter.fromJson(reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, StoryData value_) throws IOException {
        // For a null value nothing is written to the writer; only NullCheckReporter is given the
        // message.
        if (value_ != null) {
            writer.beginObject();
            writer.name("userId");
            this.userIdAdapter.toJson(writer, value_.userId);
            writer.name("platform");
            this.platformAdapter.toJson(writer, value_.platform);
            writer.name("cityId");
            this.cityIdAdapter.toJson(writer, value_.cityId);
            writer.endObject();
        } else {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // 31 is the exact length of the text passed with it.
        return StringBuilders.build(31, "GeneratedJsonAdapter(StoryData)");
    }
}
