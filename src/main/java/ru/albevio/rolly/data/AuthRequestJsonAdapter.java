/*
 * Converts AuthRequest to and from a JSON object with keys phone, captchaId and captchaCode. All
 * three are required. fromJson throws as soon as one is an explicit null. After the object ends,
 * it throws for the first missing key, checked in the order phone, captchaId, captchaCode. phone
 * is read as a boxed Long so that absence can be detected, then unboxed for the constructor. One
 * String adapter serves both captcha properties.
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

public final class AuthRequestJsonAdapter extends JsonAdapter {
    /**
     * Indices 0, 1 and 2 match the switch cases in fromJson.
     */
    public final JsonReader.Options fieldNames = JsonReader.Options.of("phone", "captchaId", "captchaCode");
    public final JsonAdapter<Long> phoneAdapterVal;
    public final JsonAdapter<String> captchaIdAdapterVal;

    @Override
    public final Object fromJson(JsonReader jsonReaderVal) throws IOException {
        jsonReaderVal.beginObject();
        // Kept boxed so that null can mean the key has not been seen yet, which a primitive long
        // cannot express.
        Long phone = null;
        String captchaId = null;
        String captchaCode = null;

        while(jsonReaderVal.hasNext()) {
            int va = jsonReaderVal.selectName(fieldNames);
            JsonAdapter<String> captchaIdAdapterValsr;

            switch(va) {
                case -1:
                    jsonReaderVal.skipName();
                    jsonReaderVal.skipValue();
                    break;
                case 0:
                    phone = (Long)phoneAdapterVal.fromJson(jsonReaderVal);
                    if (phone == null) {
                        // An explicit JSON null is reported here with the key name, unlike an
                        // absent key, which is reported after the loop.
                        throw Util.unexpectedNull("phone","phone",  jsonReaderVal);
                    }
                    break;
                case 1:
                    captchaIdAdapterValsr = captchaIdAdapterVal;
                    captchaId = (String)captchaIdAdapterValsr.fromJson(jsonReaderVal);
                    if (captchaId == null) {
                        throw Util.unexpectedNull("captchaId", "captchaId",   jsonReaderVal);
                    }
                    break;
                case 2:
                    captchaIdAdapterValsr = captchaIdAdapterVal;
                    captchaCode = (String)captchaIdAdapterValsr.fromJson(jsonReaderVal);
                    if (captchaCode == null) {
                        throw Util.unexpectedNull("captchaCode","captchaCode",  jsonReaderVal);
                    }
                    break;
                default:
                    break;
            }
        }

        jsonReaderVal.endObject();
        // For example {"phone":1,"captchaId":"a"} passes the phone and captchaId checks and fails
        // on captchaCode.
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", jsonReaderVal);
        } else {
            // Unboxed only after the null check, so this cannot throw NullPointerException.
            long phoneVal = phone.longValue();
            if (captchaId == null) {
                throw Util.missingProperty("captchaId", "captchaId", jsonReaderVal);
            } else if (captchaCode == null) {
                throw Util.missingProperty("captchaCode", "captchaCode", jsonReaderVal);
            } else {
                return new AuthRequest(phoneVal, captchaId, captchaCode);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriterVal, Object value) throws IOException {

        AuthRequest value_ = (AuthRequest) value;
        if (value_ != null) {
            jsonWriterVal.beginObject();
            jsonWriterVal.name("phone");
            // The primitive field is boxed to Long to match the adapter's type.
            Long phone = value_.phone;
            phoneAdapterVal.toJson(jsonWriterVal, phone);
            jsonWriterVal.name("captchaId");
            String captchaId = value_.captchaId;
            JsonAdapter<String> captchaIdAdapterValsr = captchaIdAdapterVal;
            captchaIdAdapterValsr.toJson(jsonWriterVal, captchaId);
            jsonWriterVal.name("captchaCode");
            String captchaCode = value_.captchaCode;
            captchaIdAdapterValsr.toJson(jsonWriterVal, captchaCode);
            jsonWriterVal.endObject();
        } else {
            // A null value writes nothing and is handed to NullCheckReporter instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 33 is the length of the literal text.
        return Strings.build(33, "GeneratedJsonAdapter(AuthRequest)");
    }

    public AuthRequestJsonAdapter(Moshi storeFactoryVal) {
        EmptySet annotations = EmptySet.INSTANCE;
        // Requested for the primitive long type under the key phone.
        phoneAdapterVal = storeFactoryVal.adapter(Long.TYPE, annotations, "phone");

        captchaIdAdapterVal = storeFactoryVal.adapter(String.class, annotations, "captchaId");
    }
}
