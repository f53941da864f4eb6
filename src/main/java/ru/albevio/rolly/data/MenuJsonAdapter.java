/*
 * Converts Menu to and from a JSON object with six optional properties: categories, items,
 * giftItems, status, additional and message. Four adapters cover them: items and giftItems share a
 * list-of-Product adapter, and additional and message share a String adapter. fromJson dispatches
 * each name by its options index, skips unknown names, and leaves absent ones null before calling
 * the six-argument Menu constructor. toJson writes all six names in the same order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullCheckReporter;
import unnamed.Strings;
import com.squareup.moshi.Types;

public final class MenuJsonAdapter extends JsonAdapter {
    /**
     * Despite its name, this adapter also serves the message property.
     */
    public final JsonAdapter<String> additionalAdapter;
    public final JsonAdapter<List<Category>> categoriesAdapter;
    /**
     * Also serves giftItems, so both lists decode the same way.
     */
    public final JsonAdapter<List<Product>> itemsAdapter;
    /**
     * Indexes 0 to 5 follow this order and match the switch cases in fromJson. Reordering the
     * names changes which field each case fills.
     */
    public final JsonReader.Options options = JsonReader.Options.of("categories", "items", "giftItems", "status", "additional", "message");
    public final JsonAdapter<Integer> statusAdapter;

    public MenuJsonAdapter(Moshi moshi) {
        // Types.newParameterizedType builds the List<Category> type, so Moshi resolves an adapter
        // for the element type rather than for a raw List.
        ParameterizedType categoryListType = Types.newParameterizedType(List.class, Category.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.categoriesAdapter = moshi.adapter(categoryListType, emptySet, "categories");
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Product.class), emptySet, "items");
        this.statusAdapter = moshi.adapter(Integer.class, emptySet, "status");
        this.additionalAdapter = moshi.adapter(String.class, emptySet, "additional");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<Category> categories = null;
        List<Product> items = null;
        List<Product> giftItems = null;
        Integer status = null;
        String additional = null;
        String message = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // These locals are re-read on each pass and only shorten the case bodies.
            JsonAdapter<List<Product>> productsAdapter = this.itemsAdapter;
            JsonAdapter<String> stringAdapter = this.additionalAdapter;
            switch (index) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    // continue and break both lead back to the hasNext check, because nothing
                    // follows the switch inside the loop.
                    continue;
                case 0:
                    categories = this.categoriesAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    items = productsAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    giftItems = productsAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    status = this.statusAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    additional = stringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    message = stringAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // No field is required. For example, {"status":1} gives a Menu with only status set and
        // the other five fields null.
        return new Menu(categories, items, giftItems, status, additional, message);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Menu menu = (Menu) obj;
        // If report returns, the writer is left untouched for this value.
        if (menu == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("categories");
        this.categoriesAdapter.toJson(jsonWriter, menu.categories);
        jsonWriter.name("items");
        List<Product> items = menu.items;
        JsonAdapter<List<Product>> productsAdapter = this.itemsAdapter;
        productsAdapter.toJson(jsonWriter, items);
        jsonWriter.name("giftItems");
        productsAdapter.toJson(jsonWriter, menu.giftItems);
        jsonWriter.name("status");
        this.statusAdapter.toJson(jsonWriter, menu.status);
        jsonWriter.name("additional");
        String additional = menu.additional;
        JsonAdapter<String> stringAdapter = this.additionalAdapter;
        stringAdapter.toJson(jsonWriter, additional);
        jsonWriter.name("message");
        stringAdapter.toJson(jsonWriter, menu.message);
        jsonWriter.endObject();
    }

    public final String toString() {
        return Strings.build(26, "GeneratedJsonAdapter(Menu)");
    }
}
