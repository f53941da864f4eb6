/*
 * Converts PaymentType objects to and from JSON objects with five keys. "id" and "name" are
 * required, and fromJson throws if either is null or absent. "description", "visible" and
 * "isEnabled" may be missing or null and then stay null. Unknown keys are skipped. toJson writes
 * all five keys in the options order, reading them through the entity's getters.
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

public final class PaymentTypeJsonAdapter extends JsonAdapter {
  /**
   * Positions here are the case numbers in fromJson: "id" 0, "name" 1, "description" 2, "visible"
   * 3, "isEnabled" 4.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<Long> idAdapter;
  public final JsonAdapter<String> nameAdapter;
  public final JsonAdapter<String> descriptionAdapter;
  /**
   * Handles both Boolean keys, "visible" and "isEnabled".
   */
  public final JsonAdapter<Boolean> visibleAdapter;

  public PaymentTypeJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("id", "name",
        "description", "visible", "isEnabled");
    this.idAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "id");
    this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    this.descriptionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
    this.visibleAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "visible");
  }

  @Override public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    Long id = null;
    String name = null;
    String description = null;
    Boolean visible = null;
    Boolean isEnabled = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          id = idAdapter.fromJson(reader);
          // An explicit null for a required key is rejected here, while a key that never appears
          // is caught after the loop. The two cases raise different errors.
          if (id == null) throw Util.unexpectedNull("id", "id", reader);
          break;

        case 1:
          name = nameAdapter.fromJson(reader);
          if (name == null) throw Util.unexpectedNull("name", "name", reader);
          break;

        case 2:
          // Optional: a null or absent description simply stays null, with no check.
          description = descriptionAdapter.fromJson(reader);
          break;

        case 3:
          visible = visibleAdapter.fromJson(reader);
          break;

        case 4:
          // "isEnabled" is read with the same Boolean adapter as "visible".
          isEnabled = visibleAdapter.fromJson(reader);
          break;

        case -1:
          // unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is read, so key order in the input does not matter. For
    // example {"name":"Cash"} fails because "id" is missing.
    if (id == null) throw Util.missingProperty("id", "id", reader);
    if (name == null) throw Util.missingProperty("name", "name", reader);
    // Nullable values pass through unchanged, so PaymentType keeps the difference between an
    // absent flag and false.
    return new PaymentType(id, name, description, visible, isEnabled);
  }

  @Override public final void toJson(JsonWriter writer, Object o) throws IOException {
    PaymentType value = (PaymentType) o;
    // A null value goes to NullCheckReporter and no object is written.
    if (value == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("id");
    // getId returns a primitive long, which is boxed for the adapter.
    idAdapter.toJson(writer, value.getId());
    writer.name("name");
    nameAdapter.toJson(writer, value.getName());
    writer.name("description");
    descriptionAdapter.toJson(writer, value.getDescription());
    writer.name("visible");
    visibleAdapter.toJson(writer, value.getVisible());
    writer.name("isEnabled");
    visibleAdapter.toJson(writer, value.getIsEnabled());
    writer.endObject();
  }

  @Override public final String toString() {
    // 33 is the length of the text that follows.
    return Strings.build(33,"GeneratedJsonAdapter(PaymentType)");
  }
}
