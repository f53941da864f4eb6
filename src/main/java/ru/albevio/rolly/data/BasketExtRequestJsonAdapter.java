package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;

import unnamed.Annotations;
import unnamed.Callback2;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.KTypes;
import unnamed.NullCheckReporter;
import unnamed.Reflection;
import unnamed.StoreFactory;
import unnamed.Strings;

/**
 * items is the only property and it is required. Both a missing key and a JSON null fail.
 */
public final class BasketExtRequestJsonAdapter extends Callback2 {
    public final JsonReader.Options fieldNames = JsonReader.Options.of("items");
    public final Callback2<List<PutBasketItem>> itemsAdapter;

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
                    // If the key is repeated, the later items value replaces the earlier one.
                    items = itemsAdapter.fromJson(jsonReaderVal);
                    if (items == null)
                        throw KTypes.unexpectedNull("items", "items", jsonReaderVal);
             }
        }
        jsonReaderVal.endObject();
        // An empty list passes; only null fails.
        if (items == null) {
            throw KTypes.missingProperty("items", "items", jsonReaderVal);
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
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 38 is the length of "GeneratedJsonAdapter(BasketExtRequest)".
        return Strings.build(38, "GeneratedJsonAdapter(BasketExtRequest)");
    }

    public BasketExtRequestJsonAdapter(StoreFactory storeFactoryVal) {
        // Requested for a list of PutBasketItem, matching the type of the items field.
        itemsAdapter = storeFactoryVal.adapter(Reflection.listOf(PutBasketItem.class), Annotations.NONE, "items");
    }
}
