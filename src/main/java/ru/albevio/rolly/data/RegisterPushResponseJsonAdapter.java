/*
 * Reads and writes RegisterPushResponse as a JSON object with the keys isOk, message and
 * pushResultId. Each value is decoded by its own Boolean, String or Long adapter, resolved from
 * Moshi in the constructor. No field is required: fromJson leaves absent keys null, skips unknown
 * ones, and constructs the response after the object closes. toJson writes all three keys in
 * order.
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

public final class RegisterPushResponseJsonAdapter extends JsonAdapter<RegisterPushResponse>
{
    public final JsonReader.Options fieldOptions;
    public final JsonAdapter<Boolean> isOkAdapter;
    public final JsonAdapter<String> messageAdapter;
    public final JsonAdapter<Long> pushResultIdAdapter;

    public RegisterPushResponseJsonAdapter(final Moshi moshi)
    {
        // selectName returns 0 for isOk, 1 for message and 2 for pushResultId, which the nested
        // tests in fromJson check.
        fieldOptions = JsonReader.Options.of("isOk", "message", "pushResultId");
        final java.util.Set<? extends java.lang.annotation.Annotation> emptySet = EmptySet.INSTANCE;
        isOkAdapter = moshi.adapter(Boolean.class, emptySet, "isOk");
        messageAdapter = moshi.adapter(String.class, emptySet, "message");
        pushResultIdAdapter = moshi.adapter(Long.class, emptySet, "pushResultId");
    }

    @Override
    public RegisterPushResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean isOk = null;
        String message = null;
        Long pushResultId = null;
        while (reader.hasNext()) {
            final int selectName = reader.selectName(fieldOptions);
            // The nested comparisons test -1 first, then 0, then 1, and 2 last; a repeated key
            // overwrites the earlier value.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            pushResultId = pushResultIdAdapter.fromJson(reader);
                        }
                    } else {
                        message = messageAdapter.fromJson(reader);
                    }
                } else {
                    isOk = isOkAdapter.fromJson(reader);
                }
            } else {
                // An unknown key is consumed with its whole value so the loop stays on key
                // boundaries.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For an empty object {} all three arguments are null.
        return new RegisterPushResponse(isOk, message, pushResultId);
    }

    public void toJson(final JsonWriter writer, final RegisterPushResponse value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("isOk");
            isOkAdapter.toJson(writer, value_.isOk);
            writer.name("message");
            messageAdapter.toJson(writer, value_.message);
            writer.name("pushResultId");
            pushResultIdAdapter.toJson(writer, value_.pushResultId);
            writer.endObject();
            return;
        }
        // Null input goes to NullCheckReporter instead of being written.
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return Strings.build(42, "GeneratedJsonAdapter(RegisterPushResponse)");
    }
}
