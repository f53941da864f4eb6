/*
 * Converts a UserAuthResponse to and from a JSON object of eight optional properties. The nested
 * user object is handed to an ApiUser adapter taken from the same Moshi instance. fromJson keeps
 * each value it reads in a local, skips unknown names and never checks for missing or null
 * properties. So a reply with only isOk and message yields a response whose other six fields are
 * null. toJson writes all eight names in option order, reading the response's fields directly.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.Set;
import java.lang.annotation.Annotation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringSupport;
import com.squareup.moshi.internal.Util;

public final class UserAuthResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<ApiUser> userAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    public UserAuthResponseJsonAdapter(Moshi store) {
        // Each name's position is its case label in fromJson, from user at 0 to message at 7.
        // smsCanReSentAt is read as a string, while smsCanReSentAfterSec is an Integer.
        this.options = JsonReader.Options.of("user", "token", "refreshToken", "tokenExpiredAt", "isOk", "smsCanReSentAt",
                "smsCanReSentAfterSec", "message");
        Class<ApiUser> userClass = ApiUser.class;
        Set<Annotation> empSet = Util.NO_ANNOTATIONS;
        // The ApiUser adapter is resolved once here, so whatever adapter the Moshi instance
        // provides for ApiUser decides how the nested object is read and written.
        this.userAdapter = store.adapter(userClass, empSet, "user");
        // This one string adapter is shared by token, refreshToken, tokenExpiredAt, smsCanReSentAt
        // and message.
        this.stringAdapter = store.adapter(String.class, empSet, "token");
        this.booleanAdapter = store.adapter(Boolean.class, empSet, "isOk");
        this.integerAdapter = store.adapter(Integer.class, empSet, "smsCanReSentAfterSec");
    }

    @Override
    public final String toString() {
        String json = "GeneratedJsonAdapter(UserAuthResponse)";
        return StringSupport.describe(38, json);
    }

    @Override
    public final Object fromJson(JsonReader readerIn) throws IOException {
        JsonReader reader = readerIn;
        ApiUser user = null;
        String token = null, refreshToken = null, tokenExpiredAt = null;
        Boolean isOk = null;
        String smsCanReSentAt = null;
        Integer smsCanReSentAfterSec = null;
        String message = null;
        reader.beginObject();
        while (true) {
            if (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names are handled first in the switch. The name and its whole value
                    // are skipped, nested content included, so unexpected fields do not stop
                    // parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // The ApiUser adapter consumes the whole nested object, leaving the reader
                        // at the next name of this object.
                        user = this.userAdapter.fromJson(reader);
                        break;
                    case 1:
                        token = this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        refreshToken = this.stringAdapter.fromJson(reader);
                        break;
                    case 3:
                        tokenExpiredAt = this.stringAdapter.fromJson(reader);
                        break;
                    case 4:
                        isOk = this.booleanAdapter.fromJson(reader);
                        break;
                    case 5:
                        smsCanReSentAt = this.stringAdapter.fromJson(reader);
                        break;
                    case 6:
                        smsCanReSentAfterSec = this.integerAdapter.fromJson(reader);
                        break;
                    case 7:
                        message = this.stringAdapter.fromJson(reader);
                        break;
                }
            } else {
                break;
            }
        }
        reader.endObject();
        return new UserAuthResponse(user, token, refreshToken, tokenExpiredAt, isOk, smsCanReSentAt, smsCanReSentAfterSec, message);
    }

    @Override
    public final void toJson(JsonWriter writerIn, Object o) throws IOException {
        JsonWriter writer = writerIn;
        UserAuthResponse valParent = (UserAuthResponse) o;
        if (valParent != null) {
            writer.beginObject();
            writer.name("user");
            // A null user is passed to the ApiUser adapter unchanged, like every other null field
            // below.
            this.userAdapter.toJson(writer, valParent.user);
            writer.name("token");
            this.stringAdapter.toJson(writer, valParent.token);
            writer.name("refreshToken");
            this.stringAdapter.toJson(writer, valParent.refreshToken);
            writer.name("tokenExpiredAt");
            this.stringAdapter.toJson(writer, valParent.tokenExpiredAt);
            writer.name("isOk");
            this.booleanAdapter.toJson(writer, valParent.isOk);
            writer.name("smsCanReSentAt");
            this.stringAdapter.toJson(writer, valParent.smsCanReSentAt);
            writer.name("smsCanReSentAfterSec");
            this.integerAdapter.toJson(writer, valParent.smsCanReSentAfterSec);
            writer.name("message");
            this.stringAdapter.toJson(writer, valParent.message);
            writer.endObject();
        } else {
            // A null value writes nothing and is handed to NullCheckReporter.report instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }
}
