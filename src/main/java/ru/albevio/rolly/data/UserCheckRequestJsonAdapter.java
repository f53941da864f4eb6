/*
 * Converts UserCheckRequest to and from a JSON object with the keys code and phone, using Moshi.
 * The constructor gets primitive int and long adapters from the Moshi instance. fromJson matches
 * each key against the precomputed options and reads both values. It builds the request only when
 * both keys were present and non-null. toJson writes the two keys in a fixed order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class UserCheckRequestJsonAdapter extends JsonAdapter<UserCheckRequest> {

    /**
     * The order of this array fixes the indices that selectName returns: 0 is code and 1 is phone.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"code", "phone"});

    public final JsonAdapter<Integer> codeAdapter;

    public final JsonAdapter<Long> phoneAdapter;

    public UserCheckRequestJsonAdapter(Moshi storeFactory) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // EmptySet means no qualifier annotations; the trailing name only labels the property in
        // error messages.
        this.codeAdapter = storeFactory.adapter(int.class, emptySet, "code");
        this.phoneAdapter = storeFactory.adapter(long.class, emptySet, "phone");
    }

    @Override
    public final UserCheckRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        Integer _code = null;
        Long _phone = null;

        while (reader.hasNext()) {
            final int index = reader.selectName(this.options);

            switch (index) {
                case 0:
                    _code = this.codeAdapter.fromJson(reader);

                    // A key whose value reads as null fails at once instead of leaving the local
                    // unset until the end.
                    if (_code == null) {
                        throw Util.missingProperty("code", "code", reader);
                    }

                    continue;
                case 1:
                    _phone = this.phoneAdapter.fromJson(reader);

                    if (_phone == null) {
                        throw Util.missingProperty("phone", "phone", reader);
                    }

                    continue;
                // selectName returns -1 without consuming the name, which is why both skipName and
                // skipValue follow. Nested objects or arrays under unknown keys are skipped whole.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                default:
                    continue;
            }
        }

        reader.endObject();

        // A key that never appeared leaves its local null, so absence is caught here after the
        // object closes. A duplicate key overwrites the earlier value.
        if (_code == null) {
            throw Util.missingProperty("code", "code", reader);
        }

        final int code = _code;

        if (_phone == null) {
            throw Util.missingProperty("phone", "phone", reader);
        }

        final long phone = _phone;

        return new UserCheckRequest(code, phone);
    }

    @Override
    public final void toJson(JsonWriter writer, UserCheckRequest value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("code");

            this.codeAdapter.toJson(writer, value.code);
            writer.name("phone");

            this.phoneAdapter.toJson(writer, value.phone);
            writer.endObject();
        } else {
            // A null value writes nothing to the writer; the message goes to NullCheckReporter
            // instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.build(38, "GeneratedJsonAdapter(UserCheckRequest)");
    }
}
