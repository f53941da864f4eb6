/*
 * Converts ReferralInfo objects to and from JSON objects with the keys referralCode, invitedCount
 * and maxSpendPercent. Each value goes through its own String, Integer or Float adapter, which the
 * constructor obtains from Moshi once. Reading collects the three values into locals, leaves any
 * key that never appears as null, and builds the object only after the closing brace. Writing
 * emits the same three keys in a fixed order.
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

public final class ReferralInfoJsonAdapter extends JsonAdapter<ReferralInfo> {
    /**
     * The position of each name is the index selectName returns, so the branches in fromJson
     * depend on this order: referralCode is 0, invitedCount 1 and maxSpendPercent 2.
     */
    public final JsonReader.Options fieldOptions = JsonReader.Options.of("referralCode", "invitedCount", "maxSpendPercent");
    public final JsonAdapter<String> referralCodeAdapter;
    public final JsonAdapter<Integer> invitedCountAdapter;
    public final JsonAdapter<Float> maxSpendPercentAdapter;

    @Override
    public String toString() {
        return Strings.build(34, "GeneratedJsonAdapter(ReferralInfo)");
    }

    public ReferralInfoJsonAdapter(Moshi moshi) {
        java.util.Set<? extends java.lang.annotation.Annotation> emptySet = EmptySet.INSTANCE;
        this.referralCodeAdapter = moshi.adapter(String.class, emptySet, "referralCode");
        this.invitedCountAdapter = moshi.adapter(Integer.class, emptySet, "invitedCount");
        this.maxSpendPercentAdapter = moshi.adapter(Float.class, emptySet, "maxSpendPercent");
    }

    @Override
    public ReferralInfo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String referralCode = null;
        Integer invitedCount = null;
        Float maxSpendPercent = null;
        while (reader.hasNext()) {
            // -1 means the key is not one of the three; when a key repeats, the later value
            // overwrites the earlier one.
            int selectName = reader.selectName(fieldOptions);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            maxSpendPercent = maxSpendPercentAdapter.fromJson(reader);
                        }
                    } else {
                        invitedCount = invitedCountAdapter.fromJson(reader);
                    }
                } else {
                    referralCode = referralCodeAdapter.fromJson(reader);
                }
            } else {
                // Both calls are needed: skipName consumes the unknown key and skipValue its whole
                // value, even a nested object or array, so the next hasNext sees the following
                // key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new ReferralInfo(referralCode, invitedCount, maxSpendPercent);
    }

    @Override
    public void toJson(JsonWriter writer, ReferralInfo value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("referralCode");
            referralCodeAdapter.toJson(writer, value_.referralCode);
            writer.name("invitedCount");
            invitedCountAdapter.toJson(writer, value_.invitedCount);
            writer.name("maxSpendPercent");
            maxSpendPercentAdapter.toJson(writer, value_.maxSpendPercent);
            writer.endObject();
            return;
        }
        // A null object is not written; it is handed to NullCheckReporter with a hint to wrap the
        // adapter in nullSafe().
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
