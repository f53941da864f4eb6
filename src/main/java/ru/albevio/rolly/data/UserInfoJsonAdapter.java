/*
 * Moshi adapter that reads and writes UserInfo as a JSON object with the keys phone, userId and
 * bonusTotal. Every field is optional: fromJson leaves a missing or null key as a null field and
 * never throws for absence. toJson calls the field adapters for all three names in a fixed order
 * and passes nulls to the boxed-type adapters obtained in the constructor.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import unnamed.Strings;

public final class UserInfoJsonAdapter extends JsonAdapter<UserInfo> {

    /**
     * selectName returns indices 0, 1 and 2 in the order of this array.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"phone", "userId", "bonusTotal"});

    public final JsonAdapter<String> phoneAdapter;

    public final JsonAdapter<Integer> userIdAdapter;

    public final JsonAdapter<Float> bonusTotalAdapter;

    public UserInfoJsonAdapter(Moshi storeFactory) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.phoneAdapter = storeFactory.adapter(String.class, emptySet, "phone");
        // Boxed Integer and Float adapters are requested so that a JSON null decodes to null
        // instead of failing.
        this.userIdAdapter = storeFactory.adapter(Integer.class, emptySet, "userId");
        this.bonusTotalAdapter = storeFactory.adapter(Float.class, emptySet, "bonusTotal");
    }

    @Override
    public final UserInfo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        String _phone = null;
        Integer _userId = null;
        Float _bonusTotal = null;

        while (reader.hasNext()) {
            final int index = reader.selectName(this.options);

            switch (index) {
                case 0:
                    _phone = this.phoneAdapter.fromJson(reader);
                    continue;

                case 1:
                    _userId = this.userIdAdapter.fromJson(reader);
                    continue;

                case 2:
                    _bonusTotal = this.bonusTotalAdapter.fromJson(reader);
                    continue;

                // An unmatched name is not consumed by selectName, so the name and then its whole
                // value are skipped before the loop checks hasNext again.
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

        // No presence check follows the loop, so any key that was not seen stays null in the
        // result.
        final String phone = _phone;
        final Integer userId = _userId;
        final Float bonusTotal = _bonusTotal;
        return new UserInfo(phone, userId, bonusTotal);
    }

    @Override
    public final void toJson(JsonWriter writer, UserInfo value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("phone");

            this.phoneAdapter.toJson(writer, value.phone);
            writer.name("userId");

            this.userIdAdapter.toJson(writer, value.userId);
            writer.name("bonusTotal");

            this.bonusTotalAdapter.toJson(writer, value.bonusTotal);
            writer.endObject();
        } else {
            // A null value writes nothing; the message goes to NullCheckReporter instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.build(30, "GeneratedJsonAdapter(UserInfo)");
    }
}
