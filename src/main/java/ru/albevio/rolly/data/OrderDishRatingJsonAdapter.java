/*
 * Converts between a JSON object with menuItemId, menuItemName, rating and comment keys and
 * OrderDishRating, using Moshi. The constructor gets a name table and three adapters from the
 * given Moshi: Long, String and Integer. The String adapter serves both text fields. fromJson
 * fills locals from whichever keys appear and builds the rating. toJson writes all four keys in
 * the table's order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;

public final class OrderDishRatingJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> ratingAdapter;

    public OrderDishRatingJsonAdapter(final Moshi moshi) {
        // Each name's position is its case label in fromJson: menuItemId = 0, menuItemName = 1,
        // rating = 2, comment = 3.
        this.options = JsonReader.Options.of("menuItemId", "menuItemName", "rating", "comment");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Long.class, emptySet, "menuItemId");
        // This adapter also decodes and encodes comment. "menuItemName" is only the field name
        // Moshi uses in its messages.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "menuItemName");
        this.ratingAdapter = moshi.adapter(Integer.class, emptySet, "rating");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        Long menuItemId = null;
        String menuItemName = null;
        Integer rating = null;
        String comment = null;
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped. For
            // {"rating":5,"note":"x","rating":4} the result keeps rating 4, because a later key
            // overwrites an earlier one.
            switch (reader.selectName(this.options)) {
                case 0:
                    menuItemId = this.idAdapter.fromJson(reader);
                    break;
                case 1:
                    menuItemName = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    rating = this.ratingAdapter.fromJson(reader);
                    break;
                case 3:
                    comment = this.stringAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Missing keys leave their fields null. {"rating":5} gives a rating with only the score
        // set.
        return new OrderDishRating(menuItemId, menuItemName, rating, comment);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        OrderDishRating orderDishRating = (OrderDishRating) value;
        // A non-null value is always written with all four keys, even when a field is null.
        if (orderDishRating != null) {
            writer.beginObject();
            writer.name("menuItemId");
            this.idAdapter.toJson(writer, orderDishRating.menuItemId);
            writer.name("menuItemName");
            this.stringAdapter.toJson(writer, orderDishRating.menuItemName);
            writer.name("rating");
            this.ratingAdapter.toJson(writer, orderDishRating.rating);
            writer.name("comment");
            this.stringAdapter.toJson(writer, orderDishRating.comment);
            writer.endObject();
            return;
        }
        // Null input is not written; it is reported through NullCheckReporter with a hint to wrap
        // the adapter in nullSafe().
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(37, "GeneratedJsonAdapter(OrderDishRating)");
    }
}
