/*
 * Converts WheelPlayResult to and from a JSON object with ten keys, all optional. The constructor
 * builds the key table once and gets one Moshi adapter per value type. fromJson matches each
 * incoming key to its index in that table and fills a local, then calls the ten-argument
 * constructor. toJson writes all ten keys in the same order. Four adapters cover the ten fields,
 * so fields of the same type share one adapter.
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
public final class WheelPlayResultJsonAdapter extends JsonAdapter<WheelPlayResult> {
  public final JsonReader.Options options;

  /**
   * One Integer adapter serves id, userId and priceId, and the String adapter likewise serves all
   * five text fields.
   */
  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Double> doubleAdapter;

  public final JsonAdapter<Long> longAdapter;

  public WheelPlayResultJsonAdapter(Moshi storeFactory) {
    // The position of each name here is the case number in fromJson: "id" is 0 and "info" is 9.
    // Reordering or inserting a name means renumbering the switch.
    this.options = JsonReader.Options.of("id", "userId", "priceId", "promoCode", "priceName", "priceIcon",
        "priceType", "bonusAmount", "menuItemId", "info");
    this.intAdapter = storeFactory.adapter(Integer.class, EmptySet.INSTANCE, "id");
    this.stringAdapter = storeFactory.adapter(String.class, EmptySet.INSTANCE, "promoCode");
    this.doubleAdapter = storeFactory.adapter(Double.class, EmptySet.INSTANCE, "bonusAmount");
    this.longAdapter = storeFactory.adapter(Long.class, EmptySet.INSTANCE, "menuItemId");
  }

  @Override
  public String toString() {
    // 37 is the length of the text passed with it.
    return Strings.build(37, "GeneratedJsonAdapter(WheelPlayResult)");
  }

  @Override
  public WheelPlayResult fromJson(JsonReader reader) throws IOException {
    // Every field starts as null, so a key missing from the JSON leaves that constructor argument
    // null. No key is required and nothing is checked for null.
    reader.beginObject();
    Integer id = null;
    Integer userId = null;
    Integer priceId = null;
    String promoCode = null;
    String priceName = null;
    String priceIcon = null;
    String priceType = null;
    Double bonusAmount = null;
    Long menuItemId = null;
    String info = null;
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 if it is none of the ten. For
      // {"id":5,"extra":1}, the loop takes case 0 and then case -1.
      switch (reader.selectName(options)) {
        case -1:
        // An unknown key is skipped name first and then value, so any extra keys are ignored
        // instead of failing the parse.
        reader.skipName();
        reader.skipValue();
        continue;
        case 0:
        // A repeated key overwrites the earlier value, so the last occurrence wins. For example,
        // "id":1 followed later by "id":2 yields id 2.
        id = intAdapter.fromJson(reader);
        continue;
        case 1:
        userId = intAdapter.fromJson(reader);
        continue;
        case 2:
        priceId = intAdapter.fromJson(reader);
        continue;
        case 3:
        promoCode = stringAdapter.fromJson(reader);
        continue;
        case 4:
        priceName = stringAdapter.fromJson(reader);
        continue;
        case 5:
        priceIcon = stringAdapter.fromJson(reader);
        continue;
        case 6:
        priceType = stringAdapter.fromJson(reader);
        continue;
        case 7:
        bonusAmount = doubleAdapter.fromJson(reader);
        continue;
        case 8:
        menuItemId = longAdapter.fromJson(reader);
        continue;
        case 9:
        info = stringAdapter.fromJson(reader);
        continue;
      }
    }
    // The object is closed only after the loop has consumed every key, matching the earlier
    // beginObject.
    reader.endObject();
    return new WheelPlayResult(
        id,
        userId,
        priceId,
        promoCode,
        priceName,
        priceIcon,
        priceType,
        bonusAmount,
        menuItemId,
        info);
  }

  @Override
  public void toJson(JsonWriter writer, WheelPlayResult value_) throws IOException {
    // If report returns, nothing is written. A null value has to be wrapped with nullSafe() to
    // come out as JSON null.
    if (value_ == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    // Keys are written in options order, using the same literal names fromJson matches, so output
    // from this method reads back through fromJson.
    writer.name("id");
    intAdapter.toJson(writer, value_.id);
    writer.name("userId");
    intAdapter.toJson(writer, value_.userId);
    writer.name("priceId");
    intAdapter.toJson(writer, value_.priceId);
    writer.name("promoCode");
    stringAdapter.toJson(writer, value_.promoCode);
    writer.name("priceName");
    stringAdapter.toJson(writer, value_.priceName);
    writer.name("priceIcon");
    stringAdapter.toJson(writer, value_.priceIcon);
    writer.name("priceType");
    stringAdapter.toJson(writer, value_.priceType);
    writer.name("bonusAmount");
    doubleAdapter.toJson(writer, value_.bonusAmount);
    writer.name("menuItemId");
    longAdapter.toJson(writer, value_.menuItemId);
    writer.name("info");
    stringAdapter.toJson(writer, value_.info);
    writer.endObject();
  }
}
