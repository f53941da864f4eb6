/*
 * Reads and writes Response as JSON through Moshi. The constructor gets one delegate adapter for
 * each value type. fromJson reads the object's keys in any order and builds a Response from what
 * it found. toJson always writes all four keys in a fixed order.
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

public final class ResponseJsonAdapter
  extends JsonAdapter<Response> {
  public final JsonAdapter<ApiError> errorAdapter;
  public final JsonAdapter<String> messageAdapter;
  public final JsonAdapter<Integer> statusAdapter;
  /**
   * Key order here fixes the indexes that selectName returns, so status is 0, message 1,
   * additional 2 and error 3.
   */
  public final JsonReader.Options options;

  public ResponseJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("status", "message", "additional", "error");
    EmptySet emptySet = EmptySet.INSTANCE;
    this.statusAdapter = moshi.adapter(Integer.class, emptySet, "status");
    // additional is also a String, so this one adapter serves both the message and the additional
    // keys.
    this.messageAdapter = moshi.adapter(String.class, emptySet, "message");
    this.errorAdapter = moshi.adapter(ApiError.class, emptySet, "error");
  }

  @Override
  public final Response fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer status = null;
    String message = null;
    String additional = null;
    ApiError error = null;

    while(reader.hasNext()) {
      // A key not in options returns -1 and is skipped together with its value, so unknown fields
      // never cause a failure.
      int prop = reader.selectName(this.options);
      switch (prop) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        status = this.statusAdapter.fromJson(reader);
        break;
      case 1:
        message = this.messageAdapter.fromJson(reader);
        break;
      case 2:
        additional = this.messageAdapter.fromJson(reader);
        break;
      case 3:
        error = this.errorAdapter.fromJson(reader);
      }
    }

    reader.endObject();
    // No field is required here, so a key that is absent or null leaves that field null in the
    // result.
    return new Response(status, message, additional, error);
  }

  @Override
  public final void toJson(JsonWriter writer, Response value_) throws IOException {
    // A null Response is passed to NullCheckReporter and nothing is written, not even a JSON null.
    if (value_ != null) {
      writer.beginObject();
      writer.name("status");
      this.statusAdapter.toJson(writer, value_.status);
      writer.name("message");
      this.messageAdapter.toJson(writer, value_.message);
      writer.name("additional");
      this.messageAdapter.toJson(writer, value_.additional);
      writer.name("error");
      this.errorAdapter.toJson(writer, value_.error);
      writer.endObject();
    } else {
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 30 is the length of the text that follows.
    return Strings.build(30, "GeneratedJsonAdapter(Response)");
  }
}
