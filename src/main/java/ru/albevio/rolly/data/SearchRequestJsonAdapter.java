/*
 * Reads and writes SearchRequest as JSON. query is required, so fromJson fails if it is null or
 * absent, and it skips any other key. toJson writes just the query key.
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

public final class SearchRequestJsonAdapter
  extends JsonAdapter<SearchRequest> {
  public final JsonAdapter<String> queryAdapter;
  public final JsonReader.Options options;

  public SearchRequestJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("query");
    this.queryAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "query");
  }

  @Override
  public final SearchRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String query = null;

    while(reader.hasNext()) {
      int prop = reader.selectName(this.options);
      switch(prop) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        query = this.queryAdapter.fromJson(reader);
        // A "query": null value fails here, while it is being read, and the error names the
        // property.
        if (query == null) {
            throw Util.unexpectedNull("query", "query", reader);
        }
      }
    }

    reader.endObject();
    // Reached after endObject. This covers input with no query key at all, such as {}.
    if (query == null) {
        throw Util.missingProperty("query", "query", reader);
    } else {
        return new SearchRequest(query);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, SearchRequest value_) throws IOException {
    if (value_ != null) {
      writer.beginObject();
      writer.name("query");
      this.queryAdapter.toJson(writer, value_.query);
      writer.endObject();
    } else {
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 36 is the length of the text that follows.
    return Strings.build(35, "GeneratedJsonAdapter(SearchRequest)");
  }
}
