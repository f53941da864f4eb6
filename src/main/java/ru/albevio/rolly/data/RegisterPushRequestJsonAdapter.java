/*
 * Serializes RegisterPushRequest with the keys token, deviceId, userId and platform, of which
 * platform is the only value that must be present and non-null. fromJson reads keys in any order
 * into locals and builds the request only after the object closes, so a missing platform can be
 * detected only at that point. token, deviceId and userId may be absent or null. toJson writes the
 * four keys in a fixed order using the same three adapters.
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
import com.squareup.moshi.internal.Util;

public final class RegisterPushRequestJsonAdapter extends JsonAdapter<RegisterPushRequest>
{
    public final JsonReader.Options fieldOptions;
    public final JsonAdapter<String> tokenAdapter;
    public final JsonAdapter<Long> userIdAdapter;
    public final JsonAdapter<String> platformAdapter;

    public RegisterPushRequestJsonAdapter(final Moshi moshi)
    {
        // Indexes 0 to 3 follow this order and drive the switch in fromJson.
        fieldOptions = JsonReader.Options.of("token", "deviceId", "userId", "platform");
        final Class<String> stringClass = String.class;
        final java.util.Set<? extends java.lang.annotation.Annotation> emptySet = EmptySet.INSTANCE;
        tokenAdapter = moshi.adapter(stringClass, emptySet, "token");
        userIdAdapter = moshi.adapter(Long.class, emptySet, "userId");
        platformAdapter = moshi.adapter(String.class, emptySet, "platform");
    }

    @Override
    public RegisterPushRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String token = null;
        String deviceId = null;
        Long userId = null;
        String platform = null;
        while (reader.hasNext()) {
            // -1 marks a key outside the four names.
            final int selectName = reader.selectName(fieldOptions);
            if (selectName != -1) {
                switch (selectName) {
                    case 0: {
                        token = tokenAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        // token and deviceId share the same String adapter
                        deviceId = tokenAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        userId = userIdAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        platform = platformAdapter.fromJson(reader);
                        if (platform == null) {
                            // An explicit JSON null for platform fails at once through
                            // Util.unexpectedNull rather than being stored.
                            throw Util.unexpectedNull("platform", "platform", reader);
                        }
                        break;
                    }
                }
            } else {
                // Skipping both name and value keeps the reader positioned at the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reaching here with platform null means the key never appeared, since a null value has
        // already thrown; that case fails with missingProperty, so for example {"token":"a"} ends
        // here and throws.
        if (platform != null) {
            return new RegisterPushRequest(token, deviceId, userId, platform);
        }
        throw Util.missingProperty("platform", "platform", reader);
    }

    public void toJson(final JsonWriter writer, final RegisterPushRequest value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("token");
            tokenAdapter.toJson(writer, value_.token);
            writer.name("deviceId");
            tokenAdapter.toJson(writer, value_.deviceId);
            writer.name("userId");
            userIdAdapter.toJson(writer, value_.userId);
            writer.name("platform");
            platformAdapter.toJson(writer, value_.platform);
            writer.endObject();
            return;
        }
        // A null request is reported, not written.
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return Strings.build(41, "GeneratedJsonAdapter(RegisterPushRequest)");
    }
}
