/*
 * Maps ReferralApplyRequest to and from a JSON object with one required string under code, using a
 * String adapter built from Moshi in the constructor. Unknown keys are skipped on read, and a null
 * or missing code throws. Writing a null request reports it instead of writing it.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;

public final class ReferralApplyRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("code");
    public final JsonAdapter<String> codeAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String code = null;

        while (reader.hasNext()) {
            // selectName gives 0 for code and -1 for anything else.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    code = this.codeAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
            }
        }

        reader.endObject();
        // Reaching here with null means the key was absent: {} throws missingProperty, while
        // {"code": null} has already thrown unexpectedNull in the loop.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        } else {
            return new ReferralApplyRequest(code);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ReferralApplyRequest referralApply = (ReferralApplyRequest) obj;
        // A null request only goes to NullCheckReporter.report, and nothing is written.
        if (referralApply == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("code");
            this.codeAdapter.toJson(writer, referralApply.code);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return Strings.build(42, "GeneratedJsonAdapter(ReferralApplyRequest)");
    }

    public ReferralApplyRequestJsonAdapter(Moshi moshi) {
        this.codeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }
}
