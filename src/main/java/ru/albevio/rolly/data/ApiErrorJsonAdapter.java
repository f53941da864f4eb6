/*
 * Maps JSON objects with "message" and "code" keys to ApiError and back. fromJson collects both
 * keys in any order and skips unknown ones. It always returns an ApiError, putting null in any
 * field whose key is missing or null. toJson writes both keys in a fixed order. A single String
 * adapter serves both properties.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class ApiErrorJsonAdapter extends JsonAdapter {
    public final JsonReader.Options fieldNames;
    public final JsonAdapter<String> messageAdapter;

    public ApiErrorJsonAdapter(Moshi storeFactoryVal) {
        // Index 0 is "message" and 1 is "code", matching the switch cases in fromJson.
        this.fieldNames = JsonReader.Options.of("message", "code");
        this.messageAdapter = storeFactoryVal.adapter(String.class, EmptySet.INSTANCE, "message");
    }

    @Override
    public final Object fromJson(JsonReader jsonReaderVal) throws IOException {
        String message;
        jsonReaderVal.beginObject();
        message = null;
        String code = null ;

        while(jsonReaderVal.hasNext()) {
            int va = jsonReaderVal.selectName(this.fieldNames);
            JsonAdapter<String> messageAdapterVal;
            switch(va) {
                case -1:
                    // selectName does not consume an unmatched name, so the name and its value are
                    // both skipped here to keep the reader aligned.
                    jsonReaderVal.skipName();
                    jsonReaderVal.skipValue();
                    break;
                case 0:
                    messageAdapterVal = this.messageAdapter;
                    message = (String) messageAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 1:
                    messageAdapterVal = this.messageAdapter;
                    code = (String)messageAdapterVal.fromJson(jsonReaderVal);
                default:
                    break;
            }
        }
        jsonReaderVal.endObject();
        // No key is required, so {} gives an ApiError with both fields null.
        return new ApiError(message, code);
    }

    @Override
    public final void toJson(JsonWriter jsonWriterVal, Object value) throws IOException {
        ApiError value_ = (ApiError) value;
        if (value_ != null) {
            jsonWriterVal.beginObject();
            jsonWriterVal.name("message");
            String message = value_.message;
            JsonAdapter<String> messageAdapterVal = this.messageAdapter;
            messageAdapterVal.toJson(jsonWriterVal, message);
            jsonWriterVal.name("code");
            String code = value_.code;
            messageAdapterVal.toJson(jsonWriterVal, code);
            jsonWriterVal.endObject();
        } else {
            // A null value writes nothing and is handed to NullCheckReporter instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 30 is the length of the literal text.
        return Strings.build(30, "GeneratedJsonAdapter(ApiError)");
    }
}
