/*
 * Converts ExternalUrl objects to and from a JSON object with seven keys. The constructor fetches
 * two adapters from the Moshi instance, and they cover every field: idAdapter handles id,
 * clientId, cityId and pointId, and titleAdapter handles title, key and url. fromJson accepts the
 * keys in any order, skips unknown keys, and leaves absent ones null, since no field is required.
 * toJson writes all seven keys in options order, and writes nothing for a null value.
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

public final class ExternalUrlJsonAdapter extends JsonAdapter {
  public final JsonAdapter<Long> idAdapter;

  public final JsonAdapter<String> titleAdapter;

  /**
   * Each name's position is its case number in fromJson, from 0 for id to 6 for pointId, so the
   * two lists must change together.
   */
  public final JsonReader.Options options = JsonReader.Options.of("id",
      "title",
      "key",
      "url",
      "clientId",
      "cityId",
      "pointId");


  public ExternalUrlJsonAdapter(Moshi storeFactory) {
    idAdapter = storeFactory.adapter(Long.class, EmptySet.INSTANCE, "id");
    titleAdapter = storeFactory.adapter(String.class, EmptySet.INSTANCE, "title");
  }

  @Override
      public final Object fromJson(JsonReader reader) throws IOException {
    Long id = null;
    String title = null;
    String key = null;
    String url = null;
    Long clientId = null;
    Long cityId = null;
    Long pointId = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;
        case 1:
          title = titleAdapter.fromJson(reader);
          break;
        case 2:
          // key and url reuse the title adapter because all three fields are strings.
          key = titleAdapter.fromJson(reader);
          break;
        case 3:
          url = titleAdapter.fromJson(reader);
          break;
        case 4:
          // The three reference ids reuse idAdapter, so they are read as Long values just like id.
          clientId = idAdapter.fromJson(reader);
          break;
        case 5:
          cityId = idAdapter.fromJson(reader);
          break;
        case 6:
          pointId = idAdapter.fromJson(reader);
          break;
        case -1:
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // For example, {"url":"u","cityId":3} gives an object with url "u", cityId 3, and every other
    // field null.
    return new ExternalUrl(id, title, key, url, clientId, cityId, pointId);
  }

  @Override
      public final void toJson(JsonWriter writer, Object value_) throws IOException {
    if (value_ == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    ExternalUrl externalUrl = (ExternalUrl)value_;
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, externalUrl.getId());
    writer.name("title");
    titleAdapter.toJson(writer, externalUrl.getTitle());
    writer.name("key");
    titleAdapter.toJson(writer, externalUrl.getKey());
    writer.name("url");
    titleAdapter.toJson(writer, externalUrl.getUrl());
    writer.name("clientId");
    idAdapter.toJson(writer, externalUrl.getClientId());
    writer.name("cityId");
    idAdapter.toJson(writer, externalUrl.getCityId());
    writer.name("pointId");
    idAdapter.toJson(writer, externalUrl.getPointId());
    writer.endObject();
  }

  @Override
  public final String toString() {
    return Strings.build(33, "GeneratedJsonAdapter(ExternalUrl)");
  }
}
