/*
 * Converts PhoneRequest objects to and from a JSON object whose only key is "phone". The key is
 * required: a null value throws during the loop and an absent key throws after the object closes.
 * Other keys are skipped. toJson writes the single key from the public field.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class PhoneRequestJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter<Long> phoneAdapter;

  public PhoneRequestJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("phone");
    this.phoneAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "phone");
  }

  @Override public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    Long phone = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          phone = phoneAdapter.fromJson(reader);
          // Catches an explicit null; the missingProperty check after the loop catches a "phone"
          // key that never appeared.
          if (phone == null) throw Util.unexpectedNull("phone", "phone", reader);
          break;

        case -1:
          // unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Once this passes, phone is non-null, so unboxing it for the long constructor parameter is
    // safe.
    if (phone == null) throw Util.missingProperty("phone", "phone", reader);
    return new PhoneRequest(phone);
  }

  @Override public final void toJson(JsonWriter writer, Object o) throws IOException {
    PhoneRequest value = (PhoneRequest) o;
    // A null value goes to NullCheckReporter and no object is written.
    if (value == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("phone");
    phoneAdapter.toJson(writer, value.phone);
    writer.endObject();
  }

  @Override public final String toString() {
    // 34 is the length of the text that follows.
    return Strings.build(34,"GeneratedJsonAdapter(PhoneRequest)");
  }
}
