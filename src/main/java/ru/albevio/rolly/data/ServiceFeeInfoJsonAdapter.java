/*
 * Reads and writes ServiceFeeInfo as JSON. fromJson matches productId to index 0 and price to
 * index 1 and skips any other key. Neither field is required, so a missing or null value stays
 * null. toJson writes both keys in a fixed order.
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

public final class ServiceFeeInfoJsonAdapter
  extends JsonAdapter<ServiceFeeInfo> {
  public final JsonAdapter<Double> priceAdapter;
  public final JsonAdapter<String> productIdAdapter;
  public final JsonReader.Options options;

  public ServiceFeeInfoJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("productId", "price");
    EmptySet emptySet = EmptySet.INSTANCE;
    this.productIdAdapter = moshi.adapter(String.class, emptySet, "productId");
    // The boxed Double type lets price be null, which matches the nullable field.
    this.priceAdapter = moshi.adapter(Double.class, emptySet, "price");
  }

  @Override
  public final ServiceFeeInfo fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String productId = null;
    Double price = null;

    while(reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for an unknown key.
      int prop = reader.selectName(this.options);
      switch(prop) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        productId = this.productIdAdapter.fromJson(reader);
        break;
      case 1:
        price = this.priceAdapter.fromJson(reader);
      }
    }

    reader.endObject();
    // No check for required fields is made here. {"productId":"x"} gives a price of null.
    return new ServiceFeeInfo(productId, price);
  }

  @Override
  public final void toJson(JsonWriter writer, ServiceFeeInfo value_) throws IOException {
      if (value_ != null) {
      writer.beginObject();
      writer.name("productId");
      this.productIdAdapter.toJson(writer, value_.productId);
      writer.name("price");
      this.priceAdapter.toJson(writer, value_.price);
      writer.endObject();
    } else {
        // A null value is reported rather than written.
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 36 is the length of the text that follows.
    return Strings.build(36, "GeneratedJsonAdapter(ServiceFeeInfo)");
  }
}
