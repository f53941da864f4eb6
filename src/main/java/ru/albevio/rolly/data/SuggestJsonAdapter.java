/*
 * Converts a Suggest to and from a JSON object of seventeen properties, using adapters obtained
 * once from the Moshi instance. Primitive long and int adapters serve the two required properties.
 * One boxed adapter per type is shared by all the optional properties of that type. fromJson
 * collects values into nullable locals and skips names it does not know. It requires id and
 * categoryOrderNumber, rejecting either one when null or absent, while every other property may be
 * missing or null. toJson writes all seventeen in option order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.Set;
import java.lang.annotation.Annotation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringSupport;

public final class SuggestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * This primitive long adapter is used only for id. The nullable productId and categoryId go
     * through longAdapter instead.
     */
    public final JsonAdapter<Long> idAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<Float> floatAdapter;

    /**
     * This primitive int adapter is used only for the required categoryOrderNumber. weight,
     * itemsCount and orderNumber share the boxed integerAdapter.
     */
    public final JsonAdapter<Integer> categoryOrderAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    public SuggestJsonAdapter(Moshi factory) {
        // The position of each name is its case label in fromJson: id is 0, categoryOrderNumber is
        // 7 and canUseBonus is 16.
        this.options = JsonReader.Options.of("id", "frontProductId", "productId", "name", "image", "price", "categoryName",
                "categoryOrderNumber", "categoryId", "isTop", "weight", "itemsCount", "description", "url",
                "orderNumber", "canUsePromo", "canUseBonus");
        Class<Long> cls = long.class;
        Set<Annotation> empSet = Util.NO_ANNOTATIONS;
        this.idAdapter = factory.adapter(cls, empSet, "id");
        this.stringAdapter = factory.adapter(String.class, empSet, "frontProductId");
        this.longAdapter = factory.adapter(Long.class, empSet, "productId");
        this.floatAdapter = factory.adapter(Float.class, empSet, "price");
        this.categoryOrderAdapter = factory.adapter(int.class, empSet, "categoryOrderNumber");
        this.booleanAdapter = factory.adapter(Boolean.class, empSet, "isTop");
        this.integerAdapter = factory.adapter(Integer.class, empSet, "weight");
    }

    @Override
    public final String toString() {
        String json = "GeneratedJsonAdapter(Suggest)";
        return StringSupport.describe(29, json);
    }

    @Override
    public final Object fromJson(JsonReader readerIn) throws IOException {
        JsonReader reader = readerIn;
        Long id = null, productId = null, categoryId = null;
        String frontProductId = null, name = null, image = null;
        Integer categoryOrderNumber = null;
        Float price = null;
        String categoryName = null;
        Boolean isTop = null;
        Integer weight = null, itemsCount = null;
        String description = null, url = null;
        Integer orderNumber = null;
        Boolean canUsePromo = null, canUseBonus = null;
        reader.beginObject();
        while (true) {
            if (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                         // A JSON null for id fails at once with unexpectedNull, naming the
                         // property and the reader's path, before any later property is read.
                         if (id == null)
                            throw Util.unexpectedNull("id", "id", reader);
                        break;
                    case 1:
                        frontProductId = this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        productId = this.longAdapter.fromJson(reader);
                        break;
                    case 3:
                        name = this.stringAdapter.fromJson(reader);
                        break;
                    case 4:
                        image = this.stringAdapter.fromJson(reader);
                        break;
                    case 5:
                        price = this.floatAdapter.fromJson(reader);
                        break;
                    case 6:
                        categoryName = this.stringAdapter.fromJson(reader);
                        break;
                    case 7:
                        categoryOrderNumber = this.categoryOrderAdapter.fromJson(reader);
                        // categoryOrderNumber gets the same immediate null rejection as id.
                        if (categoryOrderNumber == null)
                            throw Util.unexpectedNull("categoryOrderNumber", "categoryOrderNumber", reader);
                        break;
                    case 8:
                        categoryId = this.longAdapter.fromJson(reader);
                        break;
                    case 9:
                        isTop = this.booleanAdapter.fromJson(reader);
                        break;
                    case 10:
                        weight = this.integerAdapter.fromJson(reader);
                        break;
                    case 11:
                        itemsCount = this.integerAdapter.fromJson(reader);
                        break;
                    case 12:
                        description = this.stringAdapter.fromJson(reader);
                        break;
                    case 13:
                        url = this.stringAdapter.fromJson(reader);
                        break;
                    case 14:
                        orderNumber = this.integerAdapter.fromJson(reader);
                        break;
                    case 15:
                        canUsePromo = this.booleanAdapter.fromJson(reader);
                        break;
                    case 16:
                        canUseBonus = this.booleanAdapter.fromJson(reader);
                        break;
                    // For an unknown name selectName returns -1. The name and its whole value are
                    // then skipped, even a nested object or array.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            } else {
                break;
            }
        }
        reader.endObject();
        // These checks run only after endObject, so a missing required property is reported once
        // the whole object has been consumed. id is checked first, so when both are absent the
        // error names id.
        if(id == null)
            throw Util.missingProperty("id", "id", reader);

        if(categoryOrderNumber == null)
            throw Util.missingProperty("categoryOrderNumber", "categoryOrderNumber", reader);


        // Arguments follow the Suggest constructor order. The boxed id and categoryOrderNumber are
        // non-null here because of the two checks above.
        return new Suggest(id, frontProductId, productId, name, image, price, categoryName,
                categoryOrderNumber, categoryId, isTop, weight, itemsCount, description, url, orderNumber,
                canUsePromo, canUseBonus);
    }

    @Override
    public final void toJson(JsonWriter writerIn, Object o) throws IOException {
        JsonWriter writer = writerIn;
        Suggest valParent = (Suggest) o;
        if (valParent != null) {
            writer.beginObject();
            writer.name("id");
            // getId's primitive result is boxed for the adapter. The names below follow the option
            // list, so the output maps back onto the same cases when read.
            this.idAdapter.toJson(writer, valParent.getId());
            writer.name("frontProductId");
            this.stringAdapter.toJson(writer, valParent.getFrontProductId());
            writer.name("productId");
            this.longAdapter.toJson(writer, valParent.getProductId());
            writer.name("name");
            this.stringAdapter.toJson(writer, valParent.getName());
            writer.name("image");
            this.stringAdapter.toJson(writer, valParent.getImage());
            writer.name("price");
            this.floatAdapter.toJson(writer, valParent.getPrice());
            writer.name("categoryName");
            this.stringAdapter.toJson(writer, valParent.getCategoryName());
            writer.name("categoryOrderNumber");
            this.categoryOrderAdapter.toJson(writer, valParent.getCategoryOrderNumber());
            writer.name("categoryId");
            this.longAdapter.toJson(writer, valParent.getCategoryId());
            writer.name("isTop");
            this.booleanAdapter.toJson(writer, valParent.isTop());
            writer.name("weight");
            this.integerAdapter.toJson(writer, valParent.getWeight());
            writer.name("itemsCount");
            this.integerAdapter.toJson(writer, valParent.getItemsCount());
            writer.name("description");
            this.stringAdapter.toJson(writer, valParent.getDescription());
            writer.name("url");
            this.stringAdapter.toJson(writer, valParent.getUrl());
            writer.name("orderNumber");
            this.integerAdapter.toJson(writer, valParent.getOrderNumber());
            writer.name("canUsePromo");
            this.booleanAdapter.toJson(writer, valParent.getCanUsePromo());
            writer.name("canUseBonus");
            this.booleanAdapter.toJson(writer, valParent.getCanUseBonus());
            writer.endObject();
        } else {
            // A null value writes nothing and is handed to NullCheckReporter.report instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }
}
