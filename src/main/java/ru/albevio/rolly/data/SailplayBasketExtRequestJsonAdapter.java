/*
 * Reads and writes SailplayBasketExtRequest as JSON. The items list is required. fromJson fails
 * when the key is missing and also when its value is null, and it skips unknown keys. toJson
 * writes the list through a list adapter that Moshi builds for the element type.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.Types;

public final class SailplayBasketExtRequestJsonAdapter
  extends JsonAdapter<SailplayBasketExtRequest> {
  public final JsonAdapter<List<SailplayPutBasketItem>> itemsAdapter;
  public final JsonReader.Options options;

  public SailplayBasketExtRequestJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("items");
    // Because the type is built as List of SailplayPutBasketItem, Moshi gives a list adapter that
    // decodes each element with the item adapter.
    this.itemsAdapter = moshi.<List<SailplayPutBasketItem>>adapter(Types.newParameterizedType(List.class, SailplayPutBasketItem.class), EmptySet.INSTANCE, "items");
  }

  @Override
  public final SailplayBasketExtRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<SailplayPutBasketItem> items = null;

    while(reader.hasNext()) {
      int prop = reader.selectName(this.options);
      switch(prop) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        items = itemsAdapter.fromJson(reader);
        // An explicit "items": null fails at once, naming the property, rather than being accepted
        // as an empty list.
        if (items == null) {
            throw Util.unexpectedNull("items", "items", reader);
        }
      }
    }

    reader.endObject();
    // This check runs after the whole object is read. It catches a body that never contained items
    // at all.
    if (items == null) {
        throw Util.missingProperty("items", "items", reader);
    } else {
      return new SailplayBasketExtRequest(items);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, SailplayBasketExtRequest value_) throws IOException {
      if (value_ != null) {
      writer.beginObject();
      writer.name("items");
      this.itemsAdapter.toJson(writer, value_.items);
      writer.endObject();
    } else {
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 46 is the length of the text that follows.
    return Strings.build(46, "GeneratedJsonAdapter(SailplayBasketExtRequest)");
  }
}
