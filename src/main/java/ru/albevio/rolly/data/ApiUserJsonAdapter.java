/*
 * Reads and writes ApiUser as a JSON object with seventeen keys through Moshi. The constructor
 * resolves one child adapter per value type, and properties of the same type share it: one String
 * adapter for ten text keys, one Boolean adapter for isEnabled and hasChildren, and one Float
 * adapter for sale and score. fromJson keeps each decoded value in a local, requires only id, and
 * passes all seventeen values to the ApiUser constructor in key order. toJson reads the public
 * fields and writes every key. Date-like keys such as createdAt and birthDate stay as raw strings
 * and are not parsed here.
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

public final class ApiUserJsonAdapter extends JsonAdapter {
    public final JsonReader.Options fieldNames;

    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> phoneAdapter;
    public final JsonAdapter<Boolean> isEnabledAdapter;
    public final JsonAdapter<Float> saleAdapter;
    public final JsonAdapter<Long> cityIdAdapter;
    public final JsonAdapter<Integer> sexAdapter;

    public ApiUserJsonAdapter(Moshi storeFactoryVal) {
        EmptySet annotations = EmptySet.INSTANCE;
        // Position in this list is the index selectName returns, from id at 0 and phone at 1
        // through hasChildren at 16; the switch in fromJson depends on this order.
        fieldNames = JsonReader.Options.of("id", "phone", "email", "fullName", "isEnabled", "lastVisitAt", "description", "cardLoyalty", "sale",
                "score", "cityId", "createdAt", "updatedAt", "phoneFormatted", "birthDate", "sex", "hasChildren");

        // Requested for the primitive long type, whereas cityIdAdapter uses the boxed Long.
        idAdapter = storeFactoryVal.adapter(Long.TYPE, annotations, "id");

        // This adapter decodes and encodes all ten String properties, not just phone.
        phoneAdapter = storeFactoryVal.adapter(String.class, annotations, "phone");
        // Also used for hasChildren.
        isEnabledAdapter = storeFactoryVal.adapter(Boolean.class, annotations, "isEnabled");
        // Also used for score.
        saleAdapter = storeFactoryVal.adapter(Float.class, annotations, "sale");
        cityIdAdapter = storeFactoryVal.adapter(Long.class, annotations, "cityId");
        sexAdapter = storeFactoryVal.adapter(Integer.class,annotations,"sex");
    }

    @Override
    public final Object fromJson(JsonReader jsonReaderVal) throws IOException {

        jsonReaderVal.beginObject();
        Long id = null;
        String phone = null;
        String email = null;
        String fullName = null;
        Boolean isEnabled = null;
        String lastVisitAt = null;
        String description = null;
        String cardLoyalty = null;
        Float sale = null;
        Float score = null;
        Long cityId = null;
        String createdAt = null;
        String updatedAt = null;
        String phoneFormatted = null;
        String birthDate = null;
        Integer sex = null;
        Boolean hasChildren = null;

        JsonAdapter<String> phoneAdapterVal ;
        JsonAdapter<Boolean> isEnabledAdapterVal;
        JsonAdapter<Float> saleAdapterVal;
        // Keys may arrive in any order, and a repeated key overwrites the earlier value, since
        // each case only assigns its local.
        while (jsonReaderVal.hasNext()) {

            int va = jsonReaderVal.selectName(fieldNames);

            phoneAdapterVal = phoneAdapter;
            isEnabledAdapterVal = isEnabledAdapter;
            saleAdapterVal = saleAdapter;
            switch (va) {
                case -1:
                    // selectName leaves an unknown name unread, so the name and its value are both
                    // skipped to keep the reader aligned with the next key.
                    jsonReaderVal.skipName();
                    jsonReaderVal.skipValue();
                    break;
                case 0:
                    id = (Long) idAdapter.fromJson( jsonReaderVal);
                    // An explicit null id fails here, naming the key; a missing id fails after the
                    // loop instead.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReaderVal);
                    }
                    break;
                case 1:
                    phone = (String) phoneAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 2:
                    email = (String) phoneAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 3:
                    fullName = (String)phoneAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 4:
                    isEnabled = (Boolean)isEnabledAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 5:
                    lastVisitAt = phoneAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 6:
                    description =  (String)phoneAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 7:
                    cardLoyalty = (String) phoneAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 8:
                    sale = (Float) saleAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 9:
                    score = (Float) saleAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 10:
                    cityId = (Long) cityIdAdapter.fromJson(jsonReaderVal);
                    break;
                case 11:
                    createdAt = (String) phoneAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 12:
                    updatedAt = (String) phoneAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 13:
                    phoneFormatted = (String) phoneAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 14:
                    birthDate = (String) phoneAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 15:
                    sex = (Integer) sexAdapter.fromJson(jsonReaderVal);
                    break;
                case 16:
                    hasChildren = (Boolean) isEnabledAdapterVal.fromJson(jsonReaderVal);
                    break;
            }
        }

        jsonReaderVal.endObject();

        // For example {"id":7,"sex":1} gives an ApiUser with id 7, sex 1 and the other fifteen
        // properties null, while {"phone":"1"} throws here.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReaderVal);
        } else {
            return new ApiUser(id, phone, email, fullName, isEnabled, lastVisitAt, description, cardLoyalty,
                    sale, score, cityId, createdAt, updatedAt, phoneFormatted, birthDate, sex, hasChildren);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriterVal, Object value) throws IOException {
        ApiUser value_ = (ApiUser) value;

        if (value_ != null) {
            // Keys go out in the same order as fieldNames, every key on every call, with each
            // value taken straight from its public field.
            jsonWriterVal.beginObject();
            jsonWriterVal.name("id");
            idAdapter.toJson(jsonWriterVal,value_.id);
            jsonWriterVal.name("phone");
            JsonAdapter<String> phoneAdapterVal = phoneAdapter;
            phoneAdapterVal.toJson(jsonWriterVal, value_.phone);
            jsonWriterVal.name("email");
            phoneAdapterVal.toJson(jsonWriterVal, value_.email);
            jsonWriterVal.name("fullName");
            phoneAdapterVal.toJson(jsonWriterVal, value_.fullName);
            jsonWriterVal.name("isEnabled");
            JsonAdapter<Boolean> isEnabledAdapterVal = isEnabledAdapter;
            isEnabledAdapterVal.toJson( jsonWriterVal, value_.isEnabled);
            jsonWriterVal.name("lastVisitAt");
            phoneAdapterVal.toJson( jsonWriterVal, value_.lastVisitAt);
            jsonWriterVal.name("description");
            phoneAdapterVal.toJson( jsonWriterVal, value_.description);
            jsonWriterVal.name("cardLoyalty");
            phoneAdapterVal.toJson(jsonWriterVal, value_.cardLoyalty);
            jsonWriterVal.name("sale");
            JsonAdapter<Float> saleAdapterVal = saleAdapter;
            saleAdapterVal.toJson(jsonWriterVal, value_.sale);
            jsonWriterVal.name("score");
            saleAdapterVal.toJson(jsonWriterVal, value_.score);
            jsonWriterVal.name("cityId");
            cityIdAdapter.toJson(jsonWriterVal, value_.cityId);
            jsonWriterVal.name("createdAt");
            phoneAdapterVal.toJson(jsonWriterVal, value_.createdAt);
            jsonWriterVal.name("updatedAt");
            phoneAdapterVal.toJson(jsonWriterVal, value_.updatedAt);
            jsonWriterVal.name("phoneFormatted");
            phoneAdapterVal.toJson(jsonWriterVal, value_.phoneFormatted);
            jsonWriterVal.name("birthDate");
            phoneAdapterVal.toJson(jsonWriterVal, value_.birthDate);
            jsonWriterVal.name("sex");
            sexAdapter.toJson(jsonWriterVal,value_.sex);
            jsonWriterVal.name("hasChildren");
            isEnabledAdapterVal.toJson(jsonWriterVal, value_.hasChildren);
            jsonWriterVal.endObject();
        } else {
            // A null value writes nothing and is handed to NullCheckReporter with a message
            // pointing to nullSafe().
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 29 is the length of the literal text.
        return Strings.build(29, "GeneratedJsonAdapter(ApiUser)");
    }
}
