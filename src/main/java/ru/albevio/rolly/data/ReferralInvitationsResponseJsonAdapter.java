/*
 * Reads and writes ReferralInvitationsResponse as one JSON object whose invitations key holds an
 * array. That array is decoded element by element through Moshi's List<ReferralInvitation>
 * adapter, which relies on the adapter Moshi has for ReferralInvitation. The constructor resolves
 * five adapters up front, and the String one is shared by userPhone and userName. fromJson fills
 * six locals key by key and builds the response only after endObject, and toJson emits the six
 * keys in declaration order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullCheckReporter;
import unnamed.Strings;
import com.squareup.moshi.Types;

public final class ReferralInvitationsResponseJsonAdapter extends JsonAdapter<ReferralInvitationsResponse> {
    /**
     * Index order matters: 0 userId, 1 userPhone, 2 userName, 3 invitations, 4 totalInvited, 5
     * currentMaxSpendPercent, matching the cases in fromJson.
     */
    public final JsonReader.Options fieldOptions = JsonReader.Options.of(
            "userId", "userPhone", "userName", "invitations", "totalInvited", "currentMaxSpendPercent"
    );
    public final JsonAdapter<Long> userIdAdapter;
    public final JsonAdapter<String> userPhoneAdapter;
    public final JsonAdapter<List<ReferralInvitation>> invitationsAdapter;
    public final JsonAdapter<Integer> totalInvitedAdapter;
    public final JsonAdapter<Float> currentMaxSpendPercentAdapter;

    @Override
    public String toString() {
        return Strings.build(49, "GeneratedJsonAdapter(ReferralInvitationsResponse)");
    }

    public ReferralInvitationsResponseJsonAdapter(Moshi moshi) {
        java.util.Set<? extends java.lang.annotation.Annotation> emptySet = EmptySet.INSTANCE;
        this.userIdAdapter = moshi.adapter(Long.class, emptySet, "userId");
        this.userPhoneAdapter = moshi.adapter(String.class, emptySet, "userPhone");
        // Types.newParameterizedType builds the runtime type List<ReferralInvitation>, which a
        // class literal cannot express because of erasure; without it Moshi would not know the
        // element type.
        this.invitationsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, ReferralInvitation.class),
                emptySet,
                "invitations"
        );
        this.totalInvitedAdapter = moshi.adapter(Integer.class, emptySet, "totalInvited");
        this.currentMaxSpendPercentAdapter = moshi.adapter(Float.class, emptySet, "currentMaxSpendPercent");
    }

    @Override
    public ReferralInvitationsResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long userId = null;
        String userPhone = null;
        String userName = null;
        List<ReferralInvitation> invitations = null;
        Integer totalInvited = null;
        Float currentMaxSpendPercent = null;
        while (reader.hasNext()) {
            // Any key not in fieldOptions yields -1 and is skipped with its value; missing keys
            // leave their local null, so an absent invitations key gives a null list, not an empty
            // one.
            switch (reader.selectName(fieldOptions)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userId = userIdAdapter.fromJson(reader);
                    break;
                case 1:
                    userPhone = userPhoneAdapter.fromJson(reader);
                    break;
                case 2:
                    // userName is decoded by the adapter named for userPhone; both are plain
                    // strings.
                    userName = userPhoneAdapter.fromJson(reader);
                    break;
                case 3:
                    invitations = invitationsAdapter.fromJson(reader);
                    break;
                case 4:
                    totalInvited = totalInvitedAdapter.fromJson(reader);
                    break;
                case 5:
                    currentMaxSpendPercent = currentMaxSpendPercentAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Nothing is validated before construction, so any of the six fields can reach the
        // constructor as null.
        return new ReferralInvitationsResponse(userId, userPhone, userName, invitations,
                totalInvited, currentMaxSpendPercent);
    }

    @Override
    public void toJson(JsonWriter writer, ReferralInvitationsResponse value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("userId");
            userIdAdapter.toJson(writer, value_.userId);
            writer.name("userPhone");
            userPhoneAdapter.toJson(writer, value_.userPhone);
            writer.name("userName");
            userPhoneAdapter.toJson(writer, value_.userName);
            writer.name("invitations");
            // Each element is written by the ReferralInvitation adapter, in list order.
            invitationsAdapter.toJson(writer, value_.invitations);
            writer.name("totalInvited");
            totalInvitedAdapter.toJson(writer, value_.totalInvited);
            writer.name("currentMaxSpendPercent");
            currentMaxSpendPercentAdapter.toJson(writer, value_.currentMaxSpendPercent);
            writer.endObject();
            return;
        }
        // Null is reported here, not written; callers that need to emit JSON null must use
        // nullSafe() on this adapter.
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
