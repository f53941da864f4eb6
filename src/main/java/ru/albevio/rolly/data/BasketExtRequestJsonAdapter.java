/*
 * Converts BasketExtRequest to and from a JSON object whose single key, items, holds an array of
 * PutBasketItem. The list adapter is built from a parameterized List type, so Moshi resolves the
 * element adapter for PutBasketItem itself. items is required: a null value throws at once, and a
 * missing key throws after the object ends. Other keys are skipped.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.Types;

public final class BasketExtRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options fieldNames = JsonReader.Options.of("items");
    public final JsonAdapter<List<PutBasketItem>> itemsAdapter;

    @Override
    public final Object fromJson(JsonReader jsonReaderVal) throws IOException {
        jsonReaderVal.beginObject();
        List<PutBasketItem> items = null;

        while(jsonReaderVal.hasNext()) {
            int va = jsonReaderVal.selectName(fieldNames);
            switch(va) {
                case -1:
                    jsonReaderVal.skipName();
                    jsonReaderVal.skipValue();
                    break;
                case 0:
                    items = itemsAdapter.fromJson(jsonReaderVal);
                    // An explicit null list is rejected here with the key name, before the
                    // missing-key check after the loop.
                    if (items == null)
                        throw Util.unexpectedNull("items", "items", jsonReaderVal);
             }
        }
        jsonReaderVal.endObject();
        // For example {} fails here, while {"items":[]} yields a request with an empty list.
        if (items == null) {
            throw Util.missingProperty("items", "items", jsonReaderVal);
        } else {
            return new BasketExtRequest(items);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriterVal, Object value) throws IOException {
        BasketExtRequest value_ = (BasketExtRequest) value;
        if (value_ != null) {
            jsonWriterVal.beginObject();
            jsonWriterVal.name("items");
            itemsAdapter.toJson(jsonWriterVal, value_.items);
            jsonWriterVal.endObject();
        } else {
            // A null value writes nothing and is handed to NullCheckReporter instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 38 is the length of the literal text.
        return Strings.build(38, "GeneratedJsonAdapter(BasketExtRequest)");
    }

    public BasketExtRequestJsonAdapter(Moshi storeFactoryVal) {
        itemsAdapter = storeFactoryVal.adapter(Types.newParameterizedType(List.class, PutBasketItem.class), EmptySet.INSTANCE, "items");
    }
}
