package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.Callback2;
import unnamed.EmptyAnnotations;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.KTypes;
import unnamed.NullCheckReporter;
import unnamed.StoreFactory;
import unnamed.StringBuilders;

/**
 * Reads and writes StoryData. No parameter has a default, so the constructor is called directly
 * and no mask is kept.
 */
public final class StoryDataJsonAdapter extends Callback2<StoryData> {
    public final JsonReader.Options options;
    public final Callback2<Long> userIdAdapter;
    public final Callback2<String> platformAdapter;
    public final Callback2<Long> cityIdAdapter;

    public StoryDataJsonAdapter(StoreFactory moshi) {
        super();
        this.options = JsonReader.Options.of(new String[]{"userId", "platform", "cityId"});
        this.userIdAdapter = moshi.adapter(Long.TYPE, EmptyAnnotations.INSTANCE, "userId");
        this.platformAdapter = moshi.adapter(String.class, EmptyAnnotations.INSTANCE, "platform");
        this.cityIdAdapter = moshi.adapter(Long.class, EmptyAnnotations.INSTANCE, "cityId");
    }

    @Override
    public StoryData fromJson(JsonReader reader) throws IOException {
        // Every value starts as null, so a name that never appeared can be told apart after the
        // loop.
        Long userId = null;
        String platform = null;
        Long cityId = null;

        reader.beginObject();

        while (true) {
            if (!reader.hasNext()) {
                // The object is closed before validating. Missing userId or platform throws
                // missingProperty, while a missing cityId stays null.
                reader.endObject();
                if (userId == null) {
                    throw KTypes.missingProperty("userId", "userId", reader);
                } else {
                    // Unboxed here because the StoryData constructor takes a primitive long.
                    long userIdValue = userId;
                    if (platform == null) {
                        throw KTypes.missingProperty("platform", "platform", reader);
                    } else {
                        return new StoryData(userIdValue, platform, cityId);
                    }
                }
            }

            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit null for userId or platform throws unexpectedNull, which is a
                    // different error from the property being absent.
                    userId = this.userIdAdapter.fromJson(reader);
                    if (userId == null) {
                        throw KTypes.unexpectedNull("userId", "userId", reader);
                    }
                    break;
                case 1:
                    platform = this.platformAdapter.fromJson(reader);
                    if (platform == null) {
                        throw KTypes.unexpectedNull("platform", "platform", reader);
                    }
                    break;
                case 2:
                    // cityId accepts null. This is the last case, so no break is needed.
                    cityId = this.cityIdAdapter.fromJson(reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, StoryData value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("userId");
            this.userIdAdapter.toJson(writer, value_.userId);
            writer.name("platform");
            this.platformAdapter.toJson(writer, value_.platform);
            writer.name("cityId");
            // cityId is written even when it is null.
            this.cityIdAdapter.toJson(writer, value_.cityId);
            writer.endObject();
        } else {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // 31 is the length of "GeneratedJsonAdapter(StoryData)".
        return StringBuilders.build(31, "GeneratedJsonAdapter(StoryData)");
    }
}
