/*
 * Converts Partner objects to and from JSON objects with the required keys "id" and "name".
 * fromJson rejects an explicit null right away and a missing key after the object closes; unknown
 * keys are skipped. toJson writes both keys through the same two adapters.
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

public final class PartnerJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter<Long> idAdapter;
  public final JsonAdapter<String> nameAdapter;

  public PartnerJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("id", "name");
    // Built for the primitive long type, matching the non-null id field of Partner.
    this.idAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "id");
    this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
  }

  @Override public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    Long id = null;
    String name = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          id = idAdapter.fromJson(reader);
          // An explicit JSON null for "id" fails here with unexpectedNull. The missingProperty
          // check after the loop only covers a key that never appeared.
          if (id == null) throw Util.unexpectedNull("id", "id", reader);
          break;

        case 1:
          name = nameAdapter.fromJson(reader);
          if (name == null) throw Util.unexpectedNull("name", "name", reader);
          break;

        case -1:
          // unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Runs only after endObject, so a key that comes late in the object is still found. For
    // example {"name":"X"} fails here because "id" never arrived.
    if (id == null) throw Util.missingProperty("id", "id", reader);
    if (name == null) throw Util.missingProperty("name", "name", reader);
    // id is a non-null Long at this point, so passing it to the long parameter cannot fail when it
    // is unboxed.
    return new Partner(id, name);
  }

  @Override public final void toJson(JsonWriter writer, Object o) throws IOException {
    Partner value = (Partner) o;
    // A null value goes to NullCheckReporter and no object is written.
    if (value == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.getId());
    writer.name("name");
    nameAdapter.toJson(writer, value.getName());
    writer.endObject();
  }

  @Override public final String toString() {
    // 29 is the length of the text that follows.
    return Strings.build(29,"GeneratedJsonAdapter(Partner)");
  }
}
