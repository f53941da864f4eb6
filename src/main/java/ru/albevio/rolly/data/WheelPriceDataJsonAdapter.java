/*
 * Reads and writes WheelPriceData as a JSON object with one required key, wheels, which holds an
 * array of WheelPriceItem. The list adapter is obtained once from Moshi for List<WheelPriceItem>,
 * so each element goes through whatever adapter Moshi provides for WheelPriceItem. Unknown keys
 * are skipped. A missing or null wheels value raises an error instead of producing an object.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import unnamed.NullCheckReporter;

/**
 * NB: GENERATED CODE
 */
public final class WheelPriceDataJsonAdapter extends JsonAdapter<WheelPriceData> {
  public final JsonReader.Options options;

  public final JsonAdapter<List<WheelPriceItem>> wheelsAdapter;

  public WheelPriceDataJsonAdapter(Moshi storeFactory) {
    this.options = JsonReader.Options.of("wheels");
    // Types.newParameterizedType keeps the element type, so Moshi looks up a list adapter for
    // WheelPriceItem rather than one for a raw List.
    this.wheelsAdapter = storeFactory.adapter(Types.newParameterizedType(List.class, WheelPriceItem.class), EmptySet.INSTANCE, "wheels");
  }

  @Override
  public String toString() {
    return Strings.build(36, "GeneratedJsonAdapter(WheelPriceData)");
  }

  @Override
  public WheelPriceData fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<WheelPriceItem> wheels = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
        reader.skipName();
        reader.skipValue();
        continue;
        case 0:
        // An explicit JSON null for wheels fails at once with unexpectedNull, before any later
        // keys are read.
        if ((wheels = wheelsAdapter.fromJson(reader)) == null) {
          throw Util.unexpectedNull("wheels", "wheels", reader);
        }
        continue;
      }
    }
    reader.endObject();
    // A missing wheels key fails only after the object has been closed. So {} and {"wheels":null}
    // both throw, with different errors, while {"wheels":[]} produces an empty list.
    if ((wheels ) == null) {
      throw Util.missingProperty("wheels", "wheels", reader);
    }
    return new WheelPriceData(wheels);
  }

  @Override
  public void toJson(JsonWriter writer, WheelPriceData value_) throws IOException {
    if (value_ == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("wheels");
    wheelsAdapter.toJson(writer, value_.wheels);
    writer.endObject();
  }
}
