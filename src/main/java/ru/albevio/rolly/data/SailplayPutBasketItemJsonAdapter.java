/*
 * Reads and writes SailplayPutBasketItem as JSON. fromJson matches frontProductId to index 0 and
 * quantity to index 1, and skips any other key with its value. It builds the item without checking
 * for required fields, so a missing value stays null. toJson writes both keys in that order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import unnamed.Strings;

public final class SailplayPutBasketItemJsonAdapter
  extends JsonAdapter<SailplayPutBasketItem> {
  public final JsonAdapter<String> frontProductIdAdapter;
  public final JsonAdapter<Integer> quantityAdapter;
  public final JsonReader.Options options;

  public SailplayPutBasketItemJsonAdapter(Moshi moshi) {
    // The order of these names must match the case numbers in fromJson.
    this.options = JsonReader.Options.of("frontProductId", "quantity");
    EmptySet emptySet = EmptySet.INSTANCE;
    this.frontProductIdAdapter = moshi.adapter(String.class, emptySet, "frontProductId");
    this.quantityAdapter = moshi.adapter(Integer.class, emptySet, "quantity");
  }

  @Override
  public final SailplayPutBasketItem fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String frontProductId = null;
    Integer quantity = null;

    while(reader.hasNext()) {
      int prop = reader.selectName(this.options);
      switch(prop) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        frontProductId = this.frontProductIdAdapter.fromJson(reader);
        break;
      case 1:
        // If a key repeats, the last value read wins, because each case simply overwrites the
        // local variable.
        quantity = this.quantityAdapter.fromJson(reader);
      }
    }

    reader.endObject();
    // An empty object such as {} yields an item whose frontProductId and quantity are both null.
    return new SailplayPutBasketItem(frontProductId, quantity);
  }

  @Override
  public final void toJson(JsonWriter writer, SailplayPutBasketItem value_) throws IOException {
    if (value_ != null) {
      writer.beginObject();
      writer.name("frontProductId");
      this.frontProductIdAdapter.toJson(writer, value_.frontProductId);
      writer.name("quantity");
      this.quantityAdapter.toJson(writer, value_.quantity);
      writer.endObject();
    } else {
        // A null item is reported and no JSON is emitted for it.
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 43 is the length of the text that follows.
    return Strings.build(43, "GeneratedJsonAdapter(SailplayPutBasketItem)");
  }
}
