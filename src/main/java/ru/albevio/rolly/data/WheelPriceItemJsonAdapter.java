/*
 * Converts WheelPriceItem to and from a JSON object with six optional keys. The constructor fixes
 * the key table and gets one Integer and one String adapter from Moshi. fromJson sends each known
 * key to its local by index and skips the rest. toJson writes all six keys in table order.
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

/**
 * NB: GENERATED CODE
 */
public final class WheelPriceItemJsonAdapter extends JsonAdapter<WheelPriceItem> {
  public final JsonReader.Options options;

  /**
   * This single adapter reads and writes id, bonusAmount and menuItemId.
   */
  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  public WheelPriceItemJsonAdapter(Moshi storeFactory) {
    // The position in this list is the case number in fromJson. bonusAmount and menuItemId are Integer
    // here, unlike WheelPlayResult, where they are Double and Long.
    this.options = JsonReader.Options.of("id", "name", "icon", "type", "bonusAmount", "menuItemId");
    this.intAdapter = storeFactory.adapter(Integer.class, EmptySet.INSTANCE, "id");
    this.stringAdapter = storeFactory.adapter(String.class, EmptySet.INSTANCE, "name");
  }

  @Override
  public String toString() {
    // 36 is the length of the text passed with it.
    return Strings.build(36, "GeneratedJsonAdapter(WheelPriceItem)");
  }

  @Override
  public WheelPriceItem fromJson(JsonReader reader) throws IOException {
    // All six locals start as null, so any key missing from the input stays null in the result.
    reader.beginObject();
    Integer id = null;
    String name = null;
    String icon = null;
    String type = null;
    Integer bonusAmount = null;
    Integer menuItemId = null;
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other name. For
      // {"type":"x","icon":"y"}, the loop takes case 3 and then case 2.
      switch (reader.selectName(options)) {
        case -1:
        // An unrecognized key is skipped together with its value, so extra keys do not fail the
        // parse.
        reader.skipName();
        reader.skipValue();
        continue;
        case 0:
        // There is no null check here, and a repeated key replaces the earlier value.
        id = intAdapter.fromJson(reader);
        continue;
        case 1:
        name = stringAdapter.fromJson(reader);
        continue;
        case 2:
        icon = stringAdapter.fromJson(reader);
        continue;
        case 3:
        type = stringAdapter.fromJson(reader);
        continue;
        case 4:
        bonusAmount = intAdapter.fromJson(reader);
        continue;
        case 5:
        menuItemId = intAdapter.fromJson(reader);
        continue;
      }
    }
    reader.endObject();
    return new WheelPriceItem(id, name, icon, type, bonusAmount, menuItemId);
  }

  @Override
  public void toJson(JsonWriter writer, WheelPriceItem value_) throws IOException {
    // If report returns, nothing is written for a null item.
    if (value_ == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    // These names must match the options table exactly, or fromJson would not recognize its own
    // output.
    writer.name("id");
    intAdapter.toJson(writer, value_.id);
    writer.name("name");
    stringAdapter.toJson(writer, value_.name);
    writer.name("icon");
    stringAdapter.toJson(writer, value_.icon);
    writer.name("type");
    stringAdapter.toJson(writer, value_.type);
    writer.name("bonusAmount");
    intAdapter.toJson(writer, value_.bonusAmount);
    writer.name("menuItemId");
    intAdapter.toJson(writer, value_.menuItemId);
    writer.endObject();
  }
}
