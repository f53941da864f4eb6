package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.Callback2;
import unnamed.EmptyAnnotationSet;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.KTypes;
import unnamed.NullCheckReporter;
import unnamed.StoreFactory;
import unnamed.Strings;

/**
 * "id" and "name" are required. "description", "visible" and "isEnabled" may be absent or null.
 */
public final class PaymentTypeJsonAdapter extends Callback2 {
  public final JsonReader.Options options;
  public final Callback2<Long> idAdapter;
  public final Callback2<String> nameAdapter;
  public final Callback2<String> descriptionAdapter;
  /**
   * Serves both "visible" and "isEnabled".
   */
  public final Callback2<Boolean> visibleAdapter;

  public PaymentTypeJsonAdapter(StoreFactory moshi) {
    this.options = JsonReader.Options.of("id", "name",
        "description", "visible", "isEnabled");
    this.idAdapter = moshi.adapter(long.class, EmptyAnnotationSet.INSTANCE, "id");
    this.nameAdapter = moshi.adapter(String.class, EmptyAnnotationSet.INSTANCE, "name");
    this.descriptionAdapter = moshi.adapter(String.class, EmptyAnnotationSet.INSTANCE, "description");
    this.visibleAdapter = moshi.adapter(Boolean.class, EmptyAnnotationSet.INSTANCE, "visible");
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
          // A JSON null for id fails here instead of unboxing to a NullPointerException in the
          // constructor.
          if (id == null) throw KTypes.unexpectedNull("id", "id", reader);
          break;

        case 1:
          name = nameAdapter.fromJson(reader);
          if (name == null) throw KTypes.unexpectedNull("name", "name", reader);
          break;

        case 2:
          description = descriptionAdapter.fromJson(reader);
          break;

        case 3:
          visible = visibleAdapter.fromJson(reader);
          break;

        case 4:
          isEnabled = visibleAdapter.fromJson(reader);
          break;

        case -1:
          // unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // A key can only be known absent once the whole object is read, since keys may arrive in any
    // order.
    if (id == null) throw KTypes.missingProperty("id", "id", reader);
    if (name == null) throw KTypes.missingProperty("name", "name", reader);
    // id unboxes without error here because both null paths above threw.
    return new PaymentType(id, name, description, visible, isEnabled);
  }

  @Override public final void toJson(JsonWriter writer, Object o) throws IOException {
    PaymentType value = (PaymentType) o;
    if (value == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("id");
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
    // 33 is the literal's length: 21 + 11 for "PaymentType" + 1.
    return Strings.format(33,"GeneratedJsonAdapter(PaymentType)");
  }
}
