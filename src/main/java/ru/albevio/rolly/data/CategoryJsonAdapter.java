/*
 * Converts Category to and from JSON with the keys id, name, description and orderNumber. fromJson
 * reads keys in any order and skips unknown ones. id and name are required: an absent one fails
 * with missingProperty and an explicit null fails with unexpectedNull. description and orderNumber
 * may be absent or null. The Category constructor is called directly, so no mask or reflection is
 * involved. toJson writes all four keys in a fixed order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;

public final class CategoryJsonAdapter extends JsonAdapter<Category> {
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Integer> nullableintAdapter;
    /**
     * Indexes 0 to 3 follow this order and match the branches in fromJson.
     */
    public final JsonReader.Options options;

    @Override
    public final String toString() {
        return Strings.build(30, "GeneratedJsonAdapter(Category)");
    }

    public CategoryJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "name", "description", "orderNumber");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
        this.nullableintAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "orderNumber");
    }

    @Override
    public final Category fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long id = null;
        String name = null;
        String description = null;
        Integer orderNumber = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        // An explicit null id fails here; a missing id fails after the loop
                        // through Util.missingProperty.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1) {
                    name = this.nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                } else if (index == 2) {
                    // There is no null check here. description and orderNumber keep whatever the
                    // JSON gives, including null.
                    description = this.nullableStringAdapter.fromJson(reader);
                } else if (index == 3) {
                    orderNumber = this.nullableintAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs after endObject, so the whole object is consumed first. Example:
        // {"name":"Rolls"} fails here naming id, while {"id":3} passes this check and fails on
        // name below.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long longValue = id.longValue();
        if (name != null) {
            return new Category(longValue, name, description, orderNumber);
        }
        // This is reached only when the name key never appeared, since an explicit null already
        // threw inside the loop.
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Category category) throws IOException {
        // A null category is reported with a hint to use nullSafe(). If report returns, nothing is
        // written.
        if (category == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("id");
        // The primitive id is boxed for the Long adapter.
        this.longAdapter.toJson(writer, Long.valueOf(category.getId()));
        writer.name("name");
        this.nameAdapter.toJson(writer, category.getName());
        writer.name("description");
        this.nullableStringAdapter.toJson(writer, category.getDescription());
        writer.name("orderNumber");
        this.nullableintAdapter.toJson(writer, category.getOrderNumber());
        writer.endObject();
    }
}
