/*
 * Converts OrderPoint objects to and from JSON objects with thirteen keys, all of them optional.
 * The key list in options fixes the index that selectName returns, and the switch in fromJson
 * relies on that order. Six typed adapters are shared among keys of the same type. Parsed values
 * go into nullable locals and then into one constructor call. toJson writes the same thirteen keys
 * in the same order, so a round trip keeps each value under its key.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.Date;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class OrderPointJsonAdapter extends JsonAdapter {
  /**
   * Each key's position here is the case number in fromJson; for example "cityName" is third, so
   * it arrives as case 2. Inserting a key shifts every later case.
   */
  public final JsonReader.Options options;
  /**
   * Also decodes and encodes "cityId", because both keys hold Long values.
   */
  public final JsonAdapter<Long> idAdapter;
  /**
   * Shared by the three text keys: "cityName", "frontApiId" and "fullAddress".
   */
  public final JsonAdapter<String> cityNameAdapter;
  public final JsonAdapter<Integer> clientIdAdapter;
  public final JsonAdapter<Date> createdAtAdapter;
  /**
   * Shared by the three Double keys: "dailyTax", "lat" and "long".
   */
  public final JsonAdapter<Double> dailyTaxAdapter;
  public final JsonAdapter<Boolean> isMainAdapter;

  public OrderPointJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("id", "cityId", "cityName",
        "clientId", "createdAt", "updatedAt", "dailyTax", "frontApiId",
        "fullAddress", "lat", "long", "isMain", "acceptsOrders");
    // The last argument is the property name Moshi reports in error messages. The string is not
    // the JSON key that gets read.
    this.idAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
    this.cityNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "cityName");
    this.clientIdAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "clientId");
    this.createdAtAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "createdAt");
    this.dailyTaxAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "dailyTax");
    this.isMainAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isMain");
  }

  @Override public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    // Every local starts as null, so a key missing from the input reaches the constructor as null.
    // If a key appears twice, the later value wins.
    Long id = null;
    Long externalId = null;
    String name = null;
    Integer zoneId = null;
    Date createdAt = null;
    Date updatedAt = null;
    Double minOrderAmount = null;
    String address = null;
    String details = null;
    Double latitude = null;
    Double longitude = null;
    Boolean isEnabled = null;
    Boolean isOpen = null;

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not in the list.
      switch (reader.selectName(options)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;

        case 1:
          // "cityId" is stored as externalId.
          externalId = idAdapter.fromJson(reader);
          break;

        case 2:
          name = cityNameAdapter.fromJson(reader);
          break;

        case 3:
          zoneId = clientIdAdapter.fromJson(reader);
          break;

        case 4:
          createdAt = createdAtAdapter.fromJson(reader);
          break;

        case 5:
          updatedAt = createdAtAdapter.fromJson(reader);
          break;

        case 6:
          minOrderAmount = dailyTaxAdapter.fromJson(reader);
          break;

        case 7:
          // "frontApiId" is stored as address, and "fullAddress" (case 8) is stored as details.
          address = cityNameAdapter.fromJson(reader);
          break;

        case 8:
          details = cityNameAdapter.fromJson(reader);
          break;

        case 9:
          latitude = dailyTaxAdapter.fromJson(reader);
          break;

        case 10:
          longitude = dailyTaxAdapter.fromJson(reader);
          break;

        case 11:
          // "isMain" becomes isEnabled, and "acceptsOrders" (case 12) becomes isOpen.
          isEnabled = isMainAdapter.fromJson(reader);
          break;

        case 12:
          isOpen = isMainAdapter.fromJson(reader);
          break;

        case -1:
          // unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
      }
    }
    // The loop stops when hasNext is false at the closing brace. endObject consumes that brace so
    // the reader is left after this object.
    reader.endObject();
    // Arguments follow the options order, so options index n is constructor argument n+1.
    return new OrderPoint(
        id,
        externalId,
        name,
        zoneId,
        createdAt,
        updatedAt,
        minOrderAmount,
        address,
        details,
        latitude,
        longitude,
        isEnabled,
        isOpen
    );
  }

  @Override public final void toJson(JsonWriter writer, Object o) throws IOException {
    OrderPoint value = (OrderPoint) o;
    // A null value goes to NullCheckReporter and no object is written for it.
    if (value == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.id);
    writer.name("cityId");
    idAdapter.toJson(writer, value.externalId);
    writer.name("cityName");
    cityNameAdapter.toJson(writer, value.name);
    writer.name("clientId");
    clientIdAdapter.toJson(writer, value.zoneId);
    writer.name("createdAt");
    createdAtAdapter.toJson(writer, value.createdAt);
    writer.name("updatedAt");
    createdAtAdapter.toJson(writer, value.updatedAt);
    writer.name("dailyTax");
    dailyTaxAdapter.toJson(writer, value.minOrderAmount);
    // Each name written here is the one fromJson maps to the same field, for example address under
    // "frontApiId".
    writer.name("frontApiId");
    cityNameAdapter.toJson(writer, value.address);
    writer.name("fullAddress");
    cityNameAdapter.toJson(writer, value.details);
    writer.name("lat");
    dailyTaxAdapter.toJson(writer, value.latitude);
    writer.name("long");
    dailyTaxAdapter.toJson(writer, value.longitude);
    writer.name("isMain");
    isMainAdapter.toJson(writer, value.isEnabled);
    writer.name("acceptsOrders");
    this.isMainAdapter.toJson(writer, value.isOpen);
    writer.endObject();
  }

  @Override public final String toString() {
    // 32 is the length of the text that follows.
    return Strings.build(32,"GeneratedJsonAdapter(OrderPoint)");
  }
}
