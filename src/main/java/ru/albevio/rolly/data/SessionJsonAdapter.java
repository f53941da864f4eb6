/*
 * Reads and writes Session as JSON. fromJson takes the token key, skips every other key, and
 * allows a missing or null token. toJson writes the single token key.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import unnamed.Strings;

public final class SessionJsonAdapter
  extends JsonAdapter<Session> {
  public final JsonAdapter<String> tokenAdapter;
  public final JsonReader.Options options;

  public SessionJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("token");
    this.tokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
  }

  @Override
  public final Session fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String token = null;

    while(reader.hasNext()) {
      int prop = reader.selectName(this.options);
      switch(prop) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        // If token appears more than once, the last value read is kept.
        token = this.tokenAdapter.fromJson(reader);
      }
    }

    reader.endObject();
    // With no token key, the Session is still built, with a null token.
    return new Session(token);
  }

  @Override
  public final void toJson(JsonWriter writer, Session value_) throws IOException {
    if (value_ != null) {
      writer.beginObject();
      writer.name("token");
      this.tokenAdapter.toJson(writer, value_.token);
      writer.endObject();
    } else {
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
      // 29 is the length of the text that follows.
      return Strings.build(29, "GeneratedJsonAdapter(Session)");
  }
}
