/*
 * Converts DictionaryEntry objects to and from a JSON object with eight keys. The constructor
 * fetches three adapters once, and they are shared by type: idAdapter serves id and cityId,
 * codeAdapter serves all six string fields, and clientIdAdapter serves clientId. fromJson accepts
 * the keys in any order, skips unknown keys, and leaves missing keys null with no required-field
 * checks. toJson writes all eight keys in the same order as options.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.collections.EmptySet;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class DictionaryEntryJsonAdapter extends JsonAdapter {
  public final JsonAdapter<Long> idAdapter;

  public final JsonAdapter<String> codeAdapter;

  public final JsonAdapter<Integer> clientIdAdapter;

  /**
   * The position of each name is the index that selectName returns, so case 0 is id and case 7 is
   * content. Reordering this list requires renumbering the switch.
   */
  public final JsonReader.Options options = JsonReader.Options.of("id",
      "code",
      "clientId",
      "cityName",
      "cityId",
      "title",
      "key",
      "content");


  public DictionaryEntryJsonAdapter(Moshi storeFactory) {
    idAdapter = storeFactory.adapter(Long.class, EmptySet.INSTANCE, "id");
    codeAdapter = storeFactory.adapter(String.class, EmptySet.INSTANCE, "code");
    clientIdAdapter = storeFactory.adapter(Integer.class, EmptySet.INSTANCE, "clientId");
  }

  @Override
      public final Object fromJson(JsonReader reader) throws IOException {
    Long id = null;
    String code = null;
    Integer clientId = null;
    String cityName = null;
    Long cityId = null;
    String title = null;
    String key = null;
    String content = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // A key that appears twice keeps the value that was read last.
      switch (reader.selectName(options)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;
        case 1:
          code = codeAdapter.fromJson(reader);
          break;
        case 2:
          clientId = clientIdAdapter.fromJson(reader);
          break;
        case 3:
          cityName = codeAdapter.fromJson(reader);
          break;
        case 4:
          cityId = idAdapter.fromJson(reader);
          break;
        case 5:
          title = codeAdapter.fromJson(reader);
          break;
        case 6:
          key = codeAdapter.fromJson(reader);
          break;
        case 7:
          content = codeAdapter.fromJson(reader);
          break;
        // Unknown keys are dropped by consuming both the name and its value. As the last case, it
        // needs no break.
        case -1:
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // An empty object {} yields an entry in which every field is null.
    return new DictionaryEntry(id, code, clientId, cityName, cityId, title, key, content);
  }

  @Override
      public final void toJson(JsonWriter writer, Object value_) throws IOException {
    if (value_ == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    DictionaryEntry entry = (DictionaryEntry)value_;
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, entry.getId());
    writer.name("code");
    codeAdapter.toJson(writer, entry.getCode());
    writer.name("clientId");
    clientIdAdapter.toJson(writer, entry.getClientId());
    writer.name("cityName");
    codeAdapter.toJson(writer, entry.getCityName());
    writer.name("cityId");
    idAdapter.toJson(writer, entry.getCityId());
    writer.name("title");
    codeAdapter.toJson(writer, entry.getTitle());
    writer.name("key");
    codeAdapter.toJson(writer, entry.getKey());
    writer.name("content");
    codeAdapter.toJson(writer, entry.getContent());
    writer.endObject();
  }

  @Override
  public final String toString() {
    return Strings.build(37, "GeneratedJsonAdapter(DictionaryEntry)");
  }
}
