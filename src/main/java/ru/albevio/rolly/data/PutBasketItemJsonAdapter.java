/*
 * Converts PutBasketItem to and from a JSON object with keys productId and quantity, passing each
 * value to an adapter obtained from Moshi in the constructor. Reading accepts a missing or null
 * value for both fields and skips unknown keys. Writing emits both keys for any non-null item and
 * only reports a null one.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;

public final class PutBasketItemJsonAdapter extends JsonAdapter {
    /**
     * selectName returns the index of a matched key here (0 for productId, 1 for quantity) or -1
     * for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("productId", "quantity");
    public final JsonAdapter<String> productIdAdapter;
    public final JsonAdapter<Integer> quantityAdapter;


    public PutBasketItemJsonAdapter(Moshi moshi) {
        // EmptySet means both adapters are looked up with no qualifier annotations.
        this.productIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "productId");
        this.quantityAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "quantity");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        String productId = null;
        Integer quantity = null;

        // A repeated key overwrites the earlier value, and an absent key leaves its field null;
        // for example, {"quantity": 2} yields productId null and quantity 2.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    productId = this.productIdAdapter.fromJson(reader);
                    break;
                case 1:
                    quantity = this.quantityAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();
        return new PutBasketItem(productId, quantity);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PutBasketItem item = (PutBasketItem) obj;
        // A null item is passed to NullCheckReporter.report and nothing is written.
        if (item == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("productId");
            this.productIdAdapter.toJson(writer, item.productId);
            writer.name("quantity");
            this.quantityAdapter.toJson(writer, item.quantity);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return Strings.build(35, "GeneratedJsonAdapter(PutBasketItem)");
    }
}
