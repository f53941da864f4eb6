/*
 * Converts GeoAddressGeocodeRequest to and from a JSON object with one required key, address.
 * fromJson skips any other key and throws when address is null or absent, so every request it
 * builds has an address. toJson writes the single key, and writes nothing for a null value.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.collections.EmptySet;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class GeoAddressGeocodeRequestJsonAdapter extends JsonAdapter {
  public final JsonAdapter<String> addressAdapter;

  public final JsonReader.Options options = JsonReader.Options.of("address");


  public GeoAddressGeocodeRequestJsonAdapter(Moshi storeFactory) {
    addressAdapter = storeFactory.adapter(String.class, EmptySet.INSTANCE, "address");
  }

  @Override
      public final Object fromJson(JsonReader reader) throws IOException {
    String address = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          address = addressAdapter.fromJson(reader);
          // An explicit "address": null fails here with unexpectedNull, during the read.
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader);
          }
          break;
        case -1:
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
  // An object without the address key, such as {}, reaches this check and fails with
  // missingProperty.
  if (address == null) throw Util.missingProperty("address", "address", reader);
    return new GeoAddressGeocodeRequest(address);
  }

  @Override
      public final void toJson(JsonWriter writer, Object value_) throws IOException {
    if (value_ == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    GeoAddressGeocodeRequest request = (GeoAddressGeocodeRequest)value_;
    writer.beginObject();
    writer.name("address");
    addressAdapter.toJson(writer, request.address);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 46 is the length of the literal that follows.
    return Strings.build(46, "GeneratedJsonAdapter(GeoAddressGeocodeRequest)");
  }
}
