/*
 * Converts DishRating objects to and from a JSON object with the keys menuItemId, menuItemName,
 * rating and comment. fromJson reads the keys in any order and skips unknown ones. Because no key
 * is required, it builds the object with null for any key that is absent. toJson writes all four
 * keys in a fixed order, and writes nothing for a null value.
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

public final class DishRatingJsonAdapter extends JsonAdapter {
  public final JsonAdapter<Long> menuItemIdAdapter;

  public final JsonAdapter<String> menuItemNameAdapter;

  public final JsonAdapter<Integer> ratingAdapter;

  /**
   * selectName returns each name's position, so menuItemId is 0 and comment is 3, matching the
   * switch cases.
   */
  public final JsonReader.Options options = JsonReader.Options.of("menuItemId",
      "menuItemName",
      "rating",
      "comment");


  public DishRatingJsonAdapter(Moshi storeFactory) {
    menuItemIdAdapter = storeFactory.adapter(Long.class, EmptySet.INSTANCE, "menuItemId");
    menuItemNameAdapter = storeFactory.adapter(String.class, EmptySet.INSTANCE, "menuItemName");
    ratingAdapter = storeFactory.adapter(Integer.class, EmptySet.INSTANCE, "rating");
  }

  @Override
      public final Object fromJson(JsonReader reader) throws IOException {
    Long menuItemId = null;
    String menuItemName = null;
    Integer rating = null;
    String comment = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          menuItemId = menuItemIdAdapter.fromJson(reader);
          break;
        case 1:
          menuItemName = menuItemNameAdapter.fromJson(reader);
          break;
        case 2:
          rating = ratingAdapter.fromJson(reader);
          break;
        case 3:
          // comment shares the string adapter with menuItemName, so a change to that adapter
          // affects both fields.
          comment = menuItemNameAdapter.fromJson(reader);
          break;
        // Unknown keys are skipped together with their values, so extra keys do not make parsing
        // fail.
        case -1:
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // For example, {"rating":5} yields a rating of 5 with a null id, name and comment.
    return new DishRating(menuItemId, menuItemName, rating, comment);
  }

  @Override
      public final void toJson(JsonWriter writer, Object value_) throws IOException {
    if (value_ == null) {
      NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    DishRating dishRating = (DishRating)value_;
    writer.beginObject();
    writer.name("menuItemId");
    menuItemIdAdapter.toJson(writer, dishRating.menuItemId);
    writer.name("menuItemName");
    menuItemNameAdapter.toJson(writer, dishRating.menuItemName);
    writer.name("rating");
    ratingAdapter.toJson(writer, dishRating.rating);
    writer.name("comment");
    menuItemNameAdapter.toJson(writer, dishRating.comment);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return Strings.build(32, "GeneratedJsonAdapter(DishRating)");
  }
}
