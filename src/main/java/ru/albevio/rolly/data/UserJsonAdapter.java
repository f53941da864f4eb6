/*
 * Moshi adapter that maps User to and from a JSON object of eighteen keys. The constructor builds
 * five adapters, and fromJson decodes each key with the one that matches its type. id uses a
 * primitive long adapter, phone and cityId share a boxed Long, every text key shares one String
 * adapter, the two flags share a boxed Boolean, and sale, score and sex share a boxed Integer.
 * Only id is required; every other key may be absent or null. toJson writes the eighteen names in
 * the same order as the options array.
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

public final class UserJsonAdapter extends JsonAdapter<User> {

    /**
     * A key's position in this array is its case label below; for example, index 11 is cityId and
     * index 17 is hasChildren.
     */
    public final JsonReader.Options options =
            JsonReader.Options.of(new String[]{"id", "phone", "userPhone", "email", "fullName",
                    "isEnabled", "lastVisitAt", "description", "cardLoyalty", "sale", "score",
                    "cityId", "createdAt", "updatedAt", "phoneFormatted", "birthDate", "sex",
                    "hasChildren"});

    public final JsonAdapter<Long> idAdapter;

    public final JsonAdapter<Long> phoneAdapter;

    /**
     * Shared by every String-valued key. The property name passed when it was created only labels
     * errors.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> isEnabledAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    public UserJsonAdapter(Moshi storeFactory) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // Requested for the primitive long type, unlike the boxed Long used for phone and cityId.
        this.idAdapter = storeFactory.adapter(long.class, emptySet, "id");
        this.phoneAdapter = storeFactory.adapter(Long.class, emptySet, "phone");
        this.stringAdapter = storeFactory.adapter(String.class, emptySet, "userPhone");
        this.isEnabledAdapter = storeFactory.adapter(Boolean.class, emptySet, "isEnabled");
        this.integerAdapter = storeFactory.adapter(Integer.class, emptySet, "sale");
    }

    @Override
    public final User fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        // Each local starts null, so a key that never appears stays null. Local names do not all
        // match the keys, so follow the case index: _ignoreId holds cityId, _gender holds sex and
        // _hasBaby holds hasChildren.
        Long _userId = null;
        Long _phone = null;
        String _userPhone = null;
        String _userMail = null;
        String _userName = null;
        Boolean _isVerified = null;
        String _userLastActive = null;
        String _description = null;
        String _currentBalance = null;
        Integer _dailySale = null;
        Integer _currentPoints = null;
        Long _ignoreId = null;
        String _createdAt = null;
        String _updatedAt = null;
        String _dialCode = null;
        String _birthDay = null;
        Integer _gender = null;
        Boolean _hasBaby = null;

        while (reader.hasNext()) {
            final int index = reader.selectName(this.options);

            switch (index) {
                case 0:
                    _userId = this.idAdapter.fromJson(reader);

                    // id is the only key that fails when it reads as null.
                    if (_userId == null) {
                        throw Util.missingProperty("id", "id", reader);
                    }

                    continue;
                case 1:
                    _phone = this.phoneAdapter.fromJson(reader);
                    continue;

                case 2:
                    _userPhone = this.stringAdapter.fromJson(reader);
                    continue;

                case 3:
                    _userMail = this.stringAdapter.fromJson(reader);
                    continue;

                case 4:
                    _userName = this.stringAdapter.fromJson(reader);
                    continue;

                case 5:
                    // isEnabled and hasChildren (case 17) share this boxed Boolean adapter.
                    _isVerified = this.isEnabledAdapter.fromJson(reader);
                    continue;

                case 6:
                    _userLastActive = this.stringAdapter.fromJson(reader);
                    continue;

                case 7:
                    _description = this.stringAdapter.fromJson(reader);
                    continue;

                case 8:
                    _currentBalance = this.stringAdapter.fromJson(reader);
                    continue;

                case 9:
                    _dailySale = this.integerAdapter.fromJson(reader);
                    continue;

                case 10:
                    _currentPoints = this.integerAdapter.fromJson(reader);
                    continue;

                case 11:
                    // cityId reuses the boxed Long adapter that was created for phone.
                    _ignoreId = this.phoneAdapter.fromJson(reader);
                    continue;

                case 12:
                    _createdAt = this.stringAdapter.fromJson(reader);
                    continue;

                case 13:
                    _updatedAt = this.stringAdapter.fromJson(reader);
                    continue;

                case 14:
                    _dialCode = this.stringAdapter.fromJson(reader);
                    continue;

                case 15:
                    _birthDay = this.stringAdapter.fromJson(reader);
                    continue;

                case 16:
                    // sex is decoded as an Integer through the same adapter as sale and score.
                    _gender = this.integerAdapter.fromJson(reader);
                    continue;

                case 17:
                    _hasBaby = this.isEnabledAdapter.fromJson(reader);
                    continue;

                // selectName leaves an unmatched name unconsumed, so both the name and its value
                // are skipped here.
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

        // An object that has no id key at all fails here, after the whole object has been read.
        if (_userId == null) {
            throw Util.missingProperty("id", "id", reader);
        }

        // The unboxing to long happens only after the check above, so it cannot throw a
        // NullPointerException.
        final long userId = _userId;
        final Long phone = _phone;
        final String userPhone = _userPhone;
        final String userMail = _userMail;
        final String userName = _userName;
        final Boolean isVerified = _isVerified;
        final String userLastActive = _userLastActive;
        final String description = _description;
        final String currentBalance = _currentBalance;
        final Integer dailySale = _dailySale;
        final Integer currentPoints = _currentPoints;
        final Long ignoreId = _ignoreId;
        final String createdAt = _createdAt;
        final String updatedAt = _updatedAt;
        final String dialCode = _dialCode;
        final String birthDay = _birthDay;
        final Integer gender = _gender;
        final Boolean hasBaby = _hasBaby;

        // The arguments follow the options order, so a key's index is also its constructor
        // position: cityId, at index 11, becomes the twelfth argument.
        return new User(userId,
                phone,
                userPhone,
                userMail,
                userName,
                isVerified,
                userLastActive,
                description,
                currentBalance,
                dailySale,
                currentPoints,
                ignoreId,
                createdAt,
                updatedAt,
                dialCode,
                birthDay,
                gender,
                hasBaby);
    }

    @Override
    public final void toJson(JsonWriter writer, User value) throws IOException {
        if (value != null) {
            writer.beginObject();
            // toJson reads User's fields directly. Three of them are written under keys whose
            // names differ from the field: contactInfo under birthDate, loyaltyLevel under sex and
            // isVerified under hasChildren.
            writer.name("id");

            this.idAdapter.toJson(writer, value.userId);
            writer.name("phone");

            this.phoneAdapter.toJson(writer, value.phone);
            writer.name("userPhone");

            this.stringAdapter.toJson(writer, value.userPhone);
            writer.name("email");

            this.stringAdapter.toJson(writer, value.email);
            writer.name("fullName");

            this.stringAdapter.toJson(writer, value.fullName);
            writer.name("isEnabled");

            this.isEnabledAdapter.toJson(writer, value.isEnabled);
            writer.name("lastVisitAt");

            this.stringAdapter.toJson(writer, value.lastVisitAt);
            writer.name("description");

            this.stringAdapter.toJson(writer, value.description);
            writer.name("cardLoyalty");

            this.stringAdapter.toJson(writer, value.cardLoyalty);
            writer.name("sale");

            this.integerAdapter.toJson(writer, value.sale);
            writer.name("score");

            this.integerAdapter.toJson(writer, value.score);
            writer.name("cityId");

            // cityId is written through the boxed Long adapter, the same one used to read it.
            this.phoneAdapter.toJson(writer, value.cityId);
            writer.name("createdAt");

            this.stringAdapter.toJson(writer, value.createdAt);
            writer.name("updatedAt");

            this.stringAdapter.toJson(writer, value.updatedAt);
            writer.name("phoneFormatted");

            this.stringAdapter.toJson(writer, value.phoneFormatted);
            writer.name("birthDate");

            this.stringAdapter.toJson(writer, value.contactInfo);
            writer.name("sex");

            this.integerAdapter.toJson(writer, value.loyaltyLevel);
            writer.name("hasChildren");

            this.isEnabledAdapter.toJson(writer, value.isVerified);
            writer.endObject();
        } else {
            // A null value writes nothing; the message goes to NullCheckReporter instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.build(26, "GeneratedJsonAdapter(User)");
    }
}
