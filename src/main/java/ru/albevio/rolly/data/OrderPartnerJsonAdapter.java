/*
 * Converts an OrderPartner to and from a flat JSON object of 22 keys using Moshi. Four delegate
 * adapters, for Long, String, Boolean and Date, are resolved once in the constructor and shared by
 * every property of their type. fromJson collects values into locals indexed by the option table
 * and passes them all to OrderPartner's 22-argument constructor. toJson reads the instance's
 * public fields and writes the same keys back in table order. There is no default-value path, so
 * an absent key simply becomes a null constructor argument.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.Date;

import com.squareup.moshi.JsonAdapter;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;

public final class OrderPartnerJsonAdapter extends JsonAdapter {
    /**
     * A name's position here is the case number in fromJson. Keys are matched exactly and
     * case-sensitively, so "eMail" and "email" are different keys.
     */
    public final JsonReader.Options fieldNames;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Date> dateAdapter;

    public OrderPartnerJsonAdapter(Moshi moshi) {
        EmptySet emptySet;
        fieldNames = JsonReader.Options.of("id", "name", "eMail", "phone", "priceZoneName", "priceZoneId", "hasAddress", "hasCities", "hasDetails", "isAdmin", "isArchived", "archivedAt", "isEnabled", "isLicenseSigned", "isWebApiUsed", "isZeroBalance", "isZeroBalanceIgnored", "lastLoggedAt", "createdAt", "updatedAt", "tgGroupId", "maxChatId");
        emptySet = EmptySet.INSTANCE;
        // Serves id, phone, priceZoneId, tgGroupId and maxChatId.
        longAdapter = moshi.adapter(Long.class, emptySet, "id");
        stringAdapter = moshi.adapter(String.class, emptySet, "name");
        // Serves all eleven Boolean flags, from hasAddress through isZeroBalanceIgnored.
        booleanAdapter = moshi.adapter(Boolean.class, emptySet, "hasAddress");
        // Serves archivedAt, lastLoggedAt, createdAt and updatedAt. Their JSON form is whatever
        // Date adapter the supplied Moshi resolves.
        dateAdapter = moshi.adapter(Date.class, emptySet, "archivedAt");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Unlike the Order adapter, this method has no try block, so IOExceptions and data errors
        // from the delegates reach the caller directly.
        Long id = null;
        String name = null;
        String email = null;
        Long phone = null;
        String priceZoneName = null;
        Long priceZoneId = null;
        Boolean hasAddress = null;
        Boolean hasCities = null;
        Boolean hasDetails = null;
        Boolean isAdmin = null;
        Boolean isArchived = null;
        Date archivedAt = null;
        Boolean isEnabled = null;
        Boolean isLicenseSigned = null;
        Boolean isWebApiUsed = null;
        Boolean isZeroBalance = null;
        Boolean isZeroBalanceIgnored = null;
        Date lastLoggedAt = null;
        Date createdAt = null;
        Date updatedAt = null;
        // These two locals are declared in the opposite order to their keys. The constructor call
        // below still passes tgGroupId (index 20) before maxChatId (index 21).
        Long maxChatId = null;
        Long tgGroupId = null;

        reader.beginObject();

        while (reader.hasNext()) {
            switch(reader.selectName(fieldNames)) {
                case -1: {
                    // The unmatched key has not been consumed yet, so it is consumed here before
                    // its value is skipped.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // If a key repeats, the later value overwrites the earlier one.
                    id = longAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    name = stringAdapter.fromJson(reader);
                    break;
                }
                case 2: {
                    email = stringAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    phone = longAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    priceZoneName = stringAdapter.fromJson(reader);
                    break;
                }
                case 5: {
                    priceZoneId = longAdapter.fromJson(reader);
                    break;
                }
                case 6: {
                    hasAddress = booleanAdapter.fromJson(reader);
                    break;
                }
                case 7: {
                    hasCities = booleanAdapter.fromJson(reader);
                    break;
                }
                case 8: {
                    hasDetails = booleanAdapter.fromJson(reader);
                    break;
                }
                case 9: {
                    isAdmin = booleanAdapter.fromJson(reader);
                    break;
                }
                case 10: {
                    isArchived = booleanAdapter.fromJson(reader);
                    break;
                }
                case 11: {
                    archivedAt = dateAdapter.fromJson(reader);
                    break;
                }
                case 12: {
                    isEnabled = booleanAdapter.fromJson(reader);
                    break;
                }
                case 13: {
                    isLicenseSigned = booleanAdapter.fromJson(reader);
                    break;
                }
                case 14: {
                    isWebApiUsed = booleanAdapter.fromJson(reader);
                    break;
                }
                case 15: {
                    isZeroBalance = booleanAdapter.fromJson(reader);
                    break;
                }
                case 16: {
                    isZeroBalanceIgnored = booleanAdapter.fromJson(reader);
                    break;
                }
                case 17: {
                    lastLoggedAt = dateAdapter.fromJson(reader);
                    break;
                }
                case 18: {
                    createdAt = dateAdapter.fromJson(reader);
                    break;
                }
                case 19: {
                    updatedAt = dateAdapter.fromJson(reader);
                    break;
                }
                case 20: {
                    tgGroupId = longAdapter.fromJson(reader);
                    break;
                }
                case 21: {
                    maxChatId = longAdapter.fromJson(reader);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        // Consumes the closing brace and fails if unread members remain in this object.
        reader.endObject();

        // The argument order must match the constructor's parameter order. Two values of the same
        // type swapped here, such as tgGroupId and maxChatId, would still compile but land in the
        // wrong fields.
        return new OrderPartner(id, name, email, phone, priceZoneName, priceZoneId, hasAddress, hasCities, hasDetails, isAdmin, isArchived, archivedAt, isEnabled, isLicenseSigned, isWebApiUsed, isZeroBalance, isZeroBalanceIgnored, lastLoggedAt, createdAt, updatedAt, tgGroupId, maxChatId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        OrderPartner value_ = (OrderPartner) value;
        // A null value is reported through NullCheckReporter and nothing is written.
        if (value_ == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        // Every key is written, even for null fields; the writer's serializeNulls setting decides
        // whether a null pair appears in the output.
        writer.beginObject();

        writer.name("id");
        longAdapter.toJson(writer, value_.id);

        writer.name("name");
        stringAdapter.toJson(writer, value_.name);

        // The key keeps the table's "eMail" spelling, so output written here is read back into the
        // email field.
        writer.name("eMail");
        stringAdapter.toJson(writer, value_.email);

        writer.name("phone");
        longAdapter.toJson(writer, value_.phone);

        writer.name("priceZoneName");
        stringAdapter.toJson(writer, value_.priceZoneName);

        writer.name("priceZoneId");
        longAdapter.toJson(writer, value_.priceZoneId);

        writer.name("hasAddress");
        booleanAdapter.toJson(writer, value_.hasAddress);

        writer.name("hasCities");
        booleanAdapter.toJson(writer, value_.hasCities);

        writer.name("hasDetails");
        booleanAdapter.toJson(writer, value_.hasDetails);

        writer.name("isAdmin");
        booleanAdapter.toJson(writer, value_.isAdmin);

        writer.name("isArchived");
        booleanAdapter.toJson(writer, value_.isArchived);

        writer.name("archivedAt");
        dateAdapter.toJson(writer, value_.archivedAt);

        writer.name("isEnabled");
        booleanAdapter.toJson(writer, value_.isEnabled);

        writer.name("isLicenseSigned");
        booleanAdapter.toJson(writer, value_.isLicenseSigned);

        writer.name("isWebApiUsed");
        booleanAdapter.toJson(writer, value_.isWebApiUsed);

        writer.name("isZeroBalance");
        booleanAdapter.toJson(writer, value_.isZeroBalance);

        writer.name("isZeroBalanceIgnored");
        booleanAdapter.toJson(writer, value_.isZeroBalanceIgnored);

        writer.name("lastLoggedAt");
        dateAdapter.toJson(writer, value_.lastLoggedAt);

        writer.name("createdAt");
        dateAdapter.toJson(writer, value_.createdAt);

        writer.name("updatedAt");
        dateAdapter.toJson(writer, value_.updatedAt);

        writer.name("tgGroupId");
        longAdapter.toJson(writer, value_.tgGroupId);

        writer.name("maxChatId");
        longAdapter.toJson(writer, value_.maxChatId);

        writer.endObject();
    }

    @Override
    public final String toString() {
        // 34 is the literal's length: 20 characters for "GeneratedJsonAdapter" plus 14 for
        // "(OrderPartner)".
        return Strings.build(34, "GeneratedJsonAdapter(OrderPartner)");
    }
}
