/*
 * Maps WheelStatus to and from a JSON object with the keys available_plays, need_purchase and
 * goal_purchase, all optional. One Integer adapter serves all three fields. fromJson leaves any
 * absent key null and skips unknown ones, then builds the object. toJson writes all three keys
 * with the same names, so its output reads back unchanged.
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
public final class WheelStatusJsonAdapter extends JsonAdapter<WheelStatus> {
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> intAdapter;

  public WheelStatusJsonAdapter(Moshi storeFactory) {
    // These must match the @Json names on WheelStatus. The position here is the case number in fromJson.
    this.options = JsonReader.Options.of("available_plays", "need_purchase", "goal_purchase");
    // This one lookup serves all three fields.
    this.intAdapter = storeFactory.adapter(Integer.class, EmptySet.INSTANCE, "availablePlays");
  }

  @Override
  public String toString() {
    // 33 is the length of the text passed with it.
    return Strings.build(33, "GeneratedJsonAdapter(WheelStatus)");
  }

  @Override
  public WheelStatus fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer availablePlays = null;
    Integer needPurchase = null;
    Integer goalPurchase = null;
    while (reader.hasNext()) {
      // For example, {"need_purchase":2,"x":true} takes case 1 and then case -1, which gives
      // WheelStatus(null, 2, null).
      switch (reader.selectName(options)) {
        case -1:
        reader.skipName();
        reader.skipValue();
        continue;
        case 0:
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        availablePlays = intAdapter.fromJson(reader);
        continue;
        case 1:
        needPurchase = intAdapter.fromJson(reader);
        continue;
        case 2:
        goalPurchase = intAdapter.fromJson(reader);
        continue;
      }
    }
    reader.endObject();
    return new WheelStatus(availablePlays, needPurchase, goalPurchase);
  }

  @Override
  public void toJson(JsonWriter writer, WheelStatus value_) throws IOException {
    if (value_ == null) {
      // If report returns, nothing is written for a null status.
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    // These snake_case names match the @Json names and the options table, so fromJson accepts what
    // this method writes.
    writer.name("available_plays");
    intAdapter.toJson(writer, value_.availablePlays);
    writer.name("need_purchase");
    intAdapter.toJson(writer, value_.needPurchase);
    writer.name("goal_purchase");
    intAdapter.toJson(writer, value_.goalPurchase);
    writer.endObject();
  }
}
