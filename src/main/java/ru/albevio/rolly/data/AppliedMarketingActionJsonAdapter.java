/*
 * Maps JSON objects with "alias" and "name" keys to AppliedMarketingAction and back, using one
 * String adapter for both. Neither key is required: missing, null or unknown keys still yield an
 * object, with null in any absent field. toJson writes both keys in a fixed order.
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

public final class AppliedMarketingActionJsonAdapter extends JsonAdapter {
    public final JsonReader.Options fieldNames;
    public final JsonAdapter<String> aliasAdapter;

    @Override
    public final Object fromJson(JsonReader jsonReaderVal) throws IOException {

        jsonReaderVal.beginObject();
        String alias = null;
        String name = null;

        while(jsonReaderVal.hasNext()) {
            int va = jsonReaderVal.selectName(this.fieldNames);
            JsonAdapter<String> aliasAdapterVal;

            // Case -1 has no break of its own and falls into default, whose break ends it after
            // the skip; case 1 is the last case, so it needs no break.
            switch(va) {
                case -1:
                    // selectName did not consume the unmatched name, so the name and its value are
                    // both skipped.
                    jsonReaderVal.skipName();
                    jsonReaderVal.skipValue();
                default:
                    break;
                case 0:
                        aliasAdapterVal = this.aliasAdapter;
                        alias = (String)aliasAdapterVal.fromJson(jsonReaderVal);
                    break;
                case 1:
                    aliasAdapterVal = this.aliasAdapter;
                    name = (String)aliasAdapterVal.fromJson(jsonReaderVal);
            }
        }
        jsonReaderVal.endObject();
        // For example {"name":"x","extra":1} gives alias null and name "x".
        return new AppliedMarketingAction(alias, name);
    }

    @Override
    public final void toJson(JsonWriter jsonWriterVal, Object value) throws IOException {
        AppliedMarketingAction value_ = (AppliedMarketingAction)value;
        if (value_ != null) {
            jsonWriterVal.beginObject();
            jsonWriterVal.name("alias");
            String alias = value_.alias;
            JsonAdapter<String> aliasAdapterVal = this.aliasAdapter;
            aliasAdapterVal.toJson(jsonWriterVal, alias);
            jsonWriterVal.name("name");
            String name = value_.name;
            aliasAdapterVal.toJson(jsonWriterVal, name);
            jsonWriterVal.endObject();
        } else {
            // A null value writes nothing and is handed to NullCheckReporter instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 44 is the length of the literal text.
        return Strings.build(44, "GeneratedJsonAdapter(AppliedMarketingAction)");
    }

    public AppliedMarketingActionJsonAdapter(Moshi storeFactoryVal) {
        // Index 0 is "alias" and 1 is "name", as the fromJson cases expect.
        fieldNames = JsonReader.Options.of("alias", "name");
        Class<String> classes = String.class;

        aliasAdapter = storeFactoryVal.adapter(classes, EmptySet.INSTANCE, "alias");
    }
}
