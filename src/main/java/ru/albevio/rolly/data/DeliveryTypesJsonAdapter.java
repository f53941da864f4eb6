/*
 * Converts DeliveryTypes objects to and from a JSON object with the keys id, name and description.
 * The constructor fetches one adapter per field from the Moshi instance. fromJson reads the keys
 * in any order into local variables and skips unknown keys. It then requires both id and name to
 * be present and non-null before it builds the object. toJson writes the three keys in a fixed
 * order, and writes nothing when it is given null.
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

public final class DeliveryTypesJsonAdapter extends JsonAdapter {
  public final JsonAdapter<Long> idAdapter;

  public final JsonAdapter<String> nameAdapter;

  public final JsonAdapter<String> descriptionAdapter;

  /**
   * The position of each key here is the index that selectName returns: 0 is id, 1 is name, 2 is
   * description, and -1 is any key not in this list.
   */
  public final JsonReader.Options options = JsonReader.Options.of("id",
      "name",
      "description");


  public DeliveryTypesJsonAdapter(Moshi storeFactory) {
    idAdapter = storeFactory.adapter(long.class, EmptySet.INSTANCE, "id");
    nameAdapter = storeFactory.adapter(String.class, EmptySet.INSTANCE, "name");
    descriptionAdapter = storeFactory.adapter(String.class, EmptySet.INSTANCE, "description");
  }

  @Override
      public final Object fromJson(JsonReader reader) throws IOException {
    Long id = null;
    String name = null;
    String description = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          id = idAdapter.fromJson(reader);
          // An explicit JSON null for id fails here, while the read is in progress. An absent id
          // key is caught only after the object has ended.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          name = nameAdapter.fromJson(reader);
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader);
          }
          break;
        case 2:
          // description has no null check, so a null or absent description reaches the constructor
          // as null.
          description = descriptionAdapter.fromJson(reader);
          break;
        // Both the name and its value are consumed so that the loop can move on to the next key.
        case -1:
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
  if (id == null) throw Util.missingProperty("id", "id", reader);
  if (name == null) throw Util.missingProperty("name", "name", reader);
    return new DeliveryTypes(id, name, description);
  }

  @Override
      public final void toJson(JsonWriter writer, Object value_) throws IOException {
    if (value_ == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    DeliveryTypes types = (DeliveryTypes)value_;
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, types.getId());
    writer.name("name");
    nameAdapter.toJson(writer, types.getName());
    writer.name("description");
    descriptionAdapter.toJson(writer, types.getDescription());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 35 is the length of the literal that follows.
    return Strings.build(35, "GeneratedJsonAdapter(DeliveryTypes)");
  }
}
