/*
 * Converts JSON objects to AdsAction instances and back with Moshi. The constructor fetches one
 * child adapter per value type from the Moshi instance. fromJson matches each key against
 * fieldNames, stores the decoded value in a local, and builds the AdsAction once the object ends.
 * toJson reads the getters and writes every key in a fixed order. Only id is required: it may be
 * neither null nor absent, and every other property defaults to null. The JSON key promoSale
 * carries the promoDiscount value in both directions.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.Date;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class AdsActionJsonAdapter extends JsonAdapter {
    /**
     * Key order sets the index selectName returns, so case 0 in fromJson is "id" and case 10 is
     * "promoSale"; adding or moving a name means renumbering the switch to match.
     */
    public final JsonReader.Options fieldNames = JsonReader.Options.of(
            "id", "imageUrl", "description", "title", "actionUrl", "orderNumber", "entityType", "entityId",
            "date","promoCode","promoSale"
    );
    /**
     * Requested for the primitive long type, unlike entityIdAdapter, which takes the boxed Long.
     */
    public final JsonAdapter<Long> idAdapter;
    /**
     * Shared by every String property: imageUrl, description, title, actionUrl, entityType and
     * promoCode.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> orderNumberAdapter;
    public final JsonAdapter<Long> entityIdAdapter;
    public final JsonAdapter<Date> dateAdapter;
    public final JsonAdapter<Float> promoDiscountAdapter;

    /**
     * Each child adapter is resolved once here so that parsing and writing reuse it; every lookup
     * passes an empty annotation set, meaning no qualifiers.
     */
    public AdsActionJsonAdapter(Moshi storeFactory) {
        EmptySet annotations = EmptySet.INSTANCE;
        idAdapter = storeFactory.adapter(Long.TYPE, annotations, "id");
        stringAdapter = storeFactory.adapter(String.class, annotations, "imageUrl");
        orderNumberAdapter = storeFactory.adapter(Integer.class,annotations,"orderNumber");
        entityIdAdapter = storeFactory.adapter(Long.class,annotations,"entityId");
        dateAdapter = storeFactory.adapter(Date.class,annotations,"date");
        promoDiscountAdapter = storeFactory.adapter(Float.class, annotations, "promoDiscount");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long id = null;
        String imageUrl = null;
        String description = null;
        String title = null;
        String actionUrl = null;
        Integer orderNumber = null;
        String entityType = null;
        Long entityId = null;
        Date date = null;
        String promoCode = null;
        Float promoDiscount = null;

        while(jsonReader.hasNext()) {
            // -1 means the key is not one of fieldNames; any other value is that key's position in
            // the list.
            int va = jsonReader.selectName(this.fieldNames);
            JsonAdapter<String> stringAdapterVal = this.stringAdapter;

            switch (va) {
                case -1:
                    // On -1 the name has not been consumed, so both the name and its whole value
                    // are skipped to leave the reader on the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = (Long)this.idAdapter.fromJson(jsonReader);
                    // An explicit JSON null for id is rejected at once, naming the key; an absent
                    // id is caught only after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    imageUrl = (String)stringAdapterVal.fromJson(jsonReader);
                    break;
                case 2:
                    description = (String)stringAdapterVal.fromJson(jsonReader);
                    break;
                case 3:
                    title = (String)stringAdapterVal.fromJson(jsonReader);
                    break;
                case 4:
                    actionUrl = (String)stringAdapterVal.fromJson(jsonReader);
                    break;
                case 5:
                    orderNumber = (Integer)orderNumberAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    entityType = (String)stringAdapterVal.fromJson(jsonReader);
                    break;
                case 7:
                    entityId = (Long)entityIdAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    date = (Date) dateAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    promoCode = stringAdapterVal.fromJson(jsonReader);
                    break;
                case 10:
                    promoDiscount = (Float) promoDiscountAdapter.fromJson(jsonReader);
                    break;
                default:
                    break;
            }
        }

        jsonReader.endObject();
        // Reached when the object had no id key at all; for example {"title":"x"} fails here,
        // while {"id":5} yields an AdsAction with every other field null.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        } else {
            return new AdsAction(id, imageUrl, description, title, actionUrl, orderNumber, entityType, entityId,date,promoCode,promoDiscount);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AdsAction value_ = (AdsAction) value;
        if (value_ != null) {
            // Every key is written on each call in the same order as fieldNames, null values
            // included, each handed to its own adapter.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            Long id = value_.getId();
            this.idAdapter.toJson(jsonWriter, id);
            jsonWriter.name("imageUrl");
            String imageUrl = value_.getImageUrl();
            JsonAdapter<String> stringAdapterVal = this.stringAdapter;
            stringAdapterVal.toJson(jsonWriter,imageUrl);
            jsonWriter.name("description");
            String description = value_.getDescription();
            stringAdapterVal.toJson(jsonWriter, description);
            jsonWriter.name("title");
            String title = value_.getTitle();
            stringAdapterVal.toJson(jsonWriter, title);
            jsonWriter.name("actionUrl");
            String actionUrl = value_.getActionUrl();
            stringAdapterVal.toJson(jsonWriter, actionUrl);
            jsonWriter.name("orderNumber");
            Integer orderNumber = value_.getOrderNumber();
            orderNumberAdapter.toJson(jsonWriter, orderNumber);
            jsonWriter.name("entityType");
            String entityType = value_.getEntityType();
            stringAdapterVal.toJson(jsonWriter, entityType);
            jsonWriter.name("entityId");
            Long entityId = value_.getEntityId();
            entityIdAdapter.toJson(jsonWriter, entityId);
            jsonWriter.name("date");
            Date date = value_.getDate();
            dateAdapter.toJson(jsonWriter, date);
            jsonWriter.name("promoCode");
            String promoCode = value_.getPromoCode();
            stringAdapterVal.toJson(jsonWriter, promoCode);
            // Written under the same key that fromJson reads into promoDiscount, so a written
            // object reads back with the same discount.
            jsonWriter.name("promoSale");
            Float promoDiscount = value_.getPromoDiscount();
            promoDiscountAdapter.toJson(jsonWriter, promoDiscount);
            jsonWriter.endObject();
        } else {
            // A null value writes nothing; it is handed to NullCheckReporter with a message
            // pointing to nullSafe().
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 31 is the length of the literal text.
        return Strings.build(31, "GeneratedJsonAdapter(AdsAction)");
    }
}
