/*
 * Converts OrderUserAddress objects to and from JSON objects with sixteen optional keys. Four
 * adapters cover them by type: ten text keys use fiasCodeAdapter, "isMain" uses isMainAdapter,
 * "userId", "id" and "floor" use lonAdapter, and "lat" and "lon" use latAdapter. fromJson collects
 * the values into nullable locals indexed by the options order and passes them to one constructor.
 * toJson writes the sixteen keys back in the same order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class OrderUserAddressJsonAdapter extends JsonAdapter {
  /**
   * List position is the case number in fromJson, from "fiasCode" at 0 to "city" at 15. Reordering
   * this list changes which field each key lands in.
   */
  public final JsonReader.Options options;
  /**
   * Despite its name, this adapter handles every String key, including "housing", "street" and
   * "city".
   */
  public final JsonAdapter<String> fiasCodeAdapter;
  public final JsonAdapter<Boolean> isMainAdapter;
  public final JsonAdapter<Integer> lonAdapter;
  public final JsonAdapter<Double> latAdapter;

  public OrderUserAddressJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("fiasCode","housing", "isMain",
        "locality", "lon", "house", "userId", "building", "flat", "street", "name",
        "id", "entrance", "floor", "lat", "city");
    this.fiasCodeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fiasCode");
    this.isMainAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isMain");
    // One Integer adapter is shared by "userId", "id" and "floor"; the coordinates "lat" and "lon"
    // are fractional and share a Double adapter.
    this.lonAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "lon");
    this.latAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "lat");
  }

  @Override public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    // All locals start null, so an absent key yields a null constructor argument. When a key
    // repeats, the last occurrence wins.
    String fiasCode = null;
    String blockNumber = null;
    Boolean isMain = null;
    String locality = null;
    Double longitude = null;
    String houseNumber = null;
    Integer userId = null;
    String corpNumber = null;
    String flatNumber = null;
    String streetName = null;
    String name = null;
    Integer suggestId = null;
    String entranceNumber = null;
    Integer floorNumber = null;
    Double latitude = null;
    String city = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          fiasCode = fiasCodeAdapter.fromJson(reader);
          break;

        case 1:
          // "housing" fills blockNumber.
          blockNumber = fiasCodeAdapter.fromJson(reader);
          break;

        case 2:
          isMain = isMainAdapter.fromJson(reader);
          break;

        case 3:
          locality = fiasCodeAdapter.fromJson(reader);
          break;

        case 4:
          // The "lon" key is read with the Double adapter latAdapter, not with lonAdapter, which
          // holds Integers.
          longitude = latAdapter.fromJson(reader);
          break;

        case 5:
          houseNumber = fiasCodeAdapter.fromJson(reader);
          break;

        case 6:
          userId = lonAdapter.fromJson(reader);
          break;

        case 7:
          // "building" fills corpNumber.
          corpNumber = fiasCodeAdapter.fromJson(reader);
          break;

        case 8:
          flatNumber = fiasCodeAdapter.fromJson(reader);
          break;

        case 9:
          streetName = fiasCodeAdapter.fromJson(reader);
          break;

        case 10:
          name = fiasCodeAdapter.fromJson(reader);
          break;

        case 11:
          // The "id" key is stored as suggestId.
          suggestId = lonAdapter.fromJson(reader);
          break;

        case 12:
          entranceNumber = fiasCodeAdapter.fromJson(reader);
          break;

        case 13:
          floorNumber = lonAdapter.fromJson(reader);
          break;

        case 14:
          latitude = latAdapter.fromJson(reader);
          break;

        case 15:
          city = fiasCodeAdapter.fromJson(reader);
          break;

        // selectName returns -1 for a key outside options; both its name and its value must be
        // consumed before the next hasNext.
        case -1:
          // unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
      }
    }
    // Consumes the closing brace once hasNext reports no more names.
    reader.endObject();
    // The arguments follow the options order, so options index n is constructor argument n+1.
    return new OrderUserAddress(fiasCode, blockNumber, isMain, locality, longitude,
        houseNumber, userId, corpNumber, flatNumber, streetName, name, suggestId,
        entranceNumber, floorNumber, latitude, city);
  }

  @Override public final void toJson(JsonWriter writer, Object o) throws IOException {
    OrderUserAddress value = (OrderUserAddress) o;
    // A null value goes to NullCheckReporter and no object is written.
    if (value == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("fiasCode");
    fiasCodeAdapter.toJson(writer, value.fiasCode);
    writer.name("housing");
    fiasCodeAdapter.toJson(writer, value.blockNumber);
    writer.name("isMain");
    isMainAdapter.toJson(writer, value.isMain);
    writer.name("locality");
    fiasCodeAdapter.toJson(writer, value.locality);
    writer.name("lon");
    // "lon" is written from longitude with the Double adapter, matching how fromJson reads it.
    latAdapter.toJson(writer, value.longitude);
    writer.name("house");
    fiasCodeAdapter.toJson(writer, value.houseNumber);
    writer.name("userId");
    lonAdapter.toJson(writer, value.userId);
    writer.name("building");
    fiasCodeAdapter.toJson(writer, value.corpNumber);
    writer.name("flat");
    fiasCodeAdapter.toJson(writer, value.flatNumber);
    writer.name("street");
    fiasCodeAdapter.toJson(writer, value.streetName);
    writer.name("name");
    fiasCodeAdapter.toJson(writer, value.name);
    writer.name("id");
    // The "id" key is written from the id field through the Integer adapter.
    lonAdapter.toJson(writer, value.id);
    writer.name("entrance");
    fiasCodeAdapter.toJson(writer, value.entranceNumber);
    writer.name("floor");
    lonAdapter.toJson(writer, value.floorNumber);
    writer.name("lat");
    latAdapter.toJson(writer, value.latitude);
    writer.name("city");
    fiasCodeAdapter.toJson(writer, value.city);
    writer.endObject();
  }

  @Override public final String toString() {
    // 38 is the length of the text that follows.
    return Strings.build(38,"GeneratedJsonAdapter(OrderUserAddress)");
  }
}
