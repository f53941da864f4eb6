/*
 * Reads and writes Status as JSON. All three fields are required. fromJson rejects a null value as
 * soon as it reads one, and after the object ends it rejects any key that was never seen. It
 * checks id first, then name, then description, so only the first problem is reported. toJson
 * writes id, name and description in that order.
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

public final class StatusJsonAdapter
  extends JsonAdapter<Status> {
  public final JsonAdapter<Long> idAdapter;
  public final JsonAdapter<String> stringAdapter;
  public final JsonReader.Options options;

  public StatusJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("id", "name", "description");
    EmptySet emptySet = EmptySet.INSTANCE;
    // Long.TYPE asks Moshi for the primitive long adapter, which matches Status's primitive id
    // field.
    this.idAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
    // One String adapter is shared by name and description, because both have the same type.
    this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
  }

  @Override
  public final Status fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Long id = null;
    String name = null;
    String description = null;

    while(reader.hasNext()) {
      int prop = reader.selectName(this.options);
      switch(prop) {
      case -1:
          reader.skipName();
          reader.skipValue();
        break;
      case 0:
          id = this.idAdapter.fromJson(reader);
          // Failing here means an explicit "id": null is reported as an unexpected null, not as a
          // missing property.
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader);
          }
        break;
      case 1:
          name = this.stringAdapter.fromJson(reader);
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader);
          }
        break;
      case 2:
          description = this.stringAdapter.fromJson(reader);
          if (description == null) {
              throw Util.unexpectedNull("description", "description", reader);
          }
      }
    }

    reader.endObject();
    // For {"name":"a"} the error is that id is missing, even though description is missing too.
    if (id == null) {
        throw Util.missingProperty("id", "id", reader);
    } else {
      // Unboxing is only done after the null check, so it cannot throw a NullPointerException.
      long id_ = id;
      if (name == null) {
          throw Util.missingProperty("name", "name", reader);
      } else if (description == null) {
          throw Util.missingProperty("description", "description", reader);
      } else {
          return new Status(id_, name, description);
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Status value_) throws IOException {
    if (value_ != null) {
        writer.beginObject();
        writer.name("id");
        // The primitive id returned by getId is boxed to Long for the adapter.
        this.idAdapter.toJson(writer, value_.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("description");
        this.stringAdapter.toJson(writer, value_.getDescription());
        writer.endObject();
    } else {
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 28 is the length of the text that follows.
    return Strings.build(28, "GeneratedJsonAdapter(Status)");
  }
}
