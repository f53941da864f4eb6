/*
 * Maps a ReferralInvitation to and from a flat JSON object of eight keys: two Long ids, one
 * Integer status and five strings. Only three value adapters exist. The Long one serves both
 * invitationId and refereeUserId, and a single String adapter serves every text field, so
 * replacing one of them changes every field it serves. fromJson walks the object key by key into
 * locals, skips unknown keys, and passes all eight values, null where absent, to the constructor
 * in declaration order. toJson writes the keys back in that same order.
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

public final class ReferralInvitationJsonAdapter extends JsonAdapter<ReferralInvitation> {
    /**
     * The case numbers in fromJson are indexes into this list, for example statusName is 6 and
     * createdAt 7, so inserting a name in the middle shifts every later case.
     */
    public final JsonReader.Options fieldOptions = JsonReader.Options.of(
            "invitationId", "refereeUserId", "refereePhone", "refereeName",
            "cityName", "status", "statusName", "createdAt"
    );
    public final JsonAdapter<Long> invitationIdAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> statusAdapter;

    @Override
    public String toString() {
        return Strings.build(40, "GeneratedJsonAdapter(ReferralInvitation)");
    }

    public ReferralInvitationJsonAdapter(Moshi moshi) {
        java.util.Set<? extends java.lang.annotation.Annotation> emptySet = EmptySet.INSTANCE;
        this.invitationIdAdapter = moshi.adapter(Long.class, emptySet, "invitationId");
        // Although it is looked up under the name refereePhone, this adapter also reads and writes
        // refereeName, cityName, statusName and createdAt.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "refereePhone");
        this.statusAdapter = moshi.adapter(Integer.class, emptySet, "status");
    }

    @Override
    public ReferralInvitation fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long invitationId = null;
        Long refereeUserId = null;
        String refereePhone = null;
        String refereeName = null;
        String cityName = null;
        Integer status = null;
        String statusName = null;
        String createdAt = null;
        while (reader.hasNext()) {
            // Keys may come in any order; a key that appears twice keeps its last value.
            switch (reader.selectName(fieldOptions)) {
                case -1:
                    // Unknown keys and their values, however deeply nested, are consumed so the
                    // reader stays aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    invitationId = invitationIdAdapter.fromJson(reader);
                    break;
                case 1:
                    refereeUserId = invitationIdAdapter.fromJson(reader);
                    break;
                case 2:
                    refereePhone = stringAdapter.fromJson(reader);
                    break;
                case 3:
                    refereeName = stringAdapter.fromJson(reader);
                    break;
                case 4:
                    cityName = stringAdapter.fromJson(reader);
                    break;
                case 5:
                    status = statusAdapter.fromJson(reader);
                    break;
                case 6:
                    statusName = stringAdapter.fromJson(reader);
                    break;
                case 7:
                    createdAt = stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // The argument order here must follow the constructor's parameter order; since several
        // arguments share a type, a swap would still compile.
        return new ReferralInvitation(invitationId, refereeUserId, refereePhone,
                refereeName, cityName, status, statusName, createdAt);
    }

    @Override
    public void toJson(JsonWriter writer, ReferralInvitation value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("invitationId");
            invitationIdAdapter.toJson(writer, value_.invitationId);
            writer.name("refereeUserId");
            invitationIdAdapter.toJson(writer, value_.refereeUserId);
            writer.name("refereePhone");
            stringAdapter.toJson(writer, value_.refereePhone);
            writer.name("refereeName");
            stringAdapter.toJson(writer, value_.refereeName);
            writer.name("cityName");
            stringAdapter.toJson(writer, value_.cityName);
            writer.name("status");
            statusAdapter.toJson(writer, value_.status);
            writer.name("statusName");
            stringAdapter.toJson(writer, value_.statusName);
            writer.name("createdAt");
            stringAdapter.toJson(writer, value_.createdAt);
            writer.endObject();
            return;
        }
        // Null input is reported rather than written as JSON null.
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
