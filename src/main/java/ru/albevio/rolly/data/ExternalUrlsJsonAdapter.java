/*
 * Converts ExternalUrls to and from a JSON object whose only key is urls. The constructor builds
 * the list adapter once for the parameterized type List of ExternalUrl, so Moshi converts each
 * element with its adapter for ExternalUrl. fromJson skips any other key. When urls is absent, it
 * returns a wrapper that holds a null list.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.collections.EmptySet;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.Types;

public final class ExternalUrlsJsonAdapter extends JsonAdapter {
  public final JsonAdapter<List<ExternalUrl>> urlsAdapter;

  public final JsonReader.Options options = JsonReader.Options.of("urls");


  public ExternalUrlsJsonAdapter(Moshi storeFactory) {
    // Types.newParameterizedType describes List<ExternalUrl>, because a plain List.class would
    // lose the element type.
    urlsAdapter = storeFactory.adapter(Types.newParameterizedType(List.class, ExternalUrl.class), EmptySet.INSTANCE, "urls");
  }

  @Override
      public final Object fromJson(JsonReader reader) throws IOException {
    List<ExternalUrl> urls = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          urls = urlsAdapter.fromJson(reader);
          break;
        case -1:
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    return new ExternalUrls(urls);
  }

  @Override
      public final void toJson(JsonWriter writer, Object value_) throws IOException {
    if (value_ == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    ExternalUrls externalUrls = (ExternalUrls)value_;
    writer.beginObject();
    writer.name("urls");
    urlsAdapter.toJson(writer, externalUrls.urls);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return Strings.build(34, "GeneratedJsonAdapter(ExternalUrls)");
  }
}
