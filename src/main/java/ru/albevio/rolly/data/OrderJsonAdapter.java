/*
 * Converts an Order between its JSON object form and Java instances using Moshi. The constructor
 * resolves one delegate adapter per value type from the supplied Moshi, and both fromJson and
 * toJson send every property through those shared delegates. Reading matches keys against a
 * prebuilt option table and keeps the last value seen for each key. It then picks the direct Order
 * constructor or a reflective, cached synthetic one, depending on whether the "status" key
 * appeared. Writing emits all 44 keys in the table's order from the Order's getters.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Types;

/**
 * Extends the raw JsonAdapter type, so fromJson hands back a plain Object and toJson accepts any
 * Object that it then casts to Order.
 */
public final class OrderJsonAdapter extends JsonAdapter {
    /**
     * A key's position in this table is the number selectName returns and the case label in
     * fromJson's switch, so inserting, removing or reordering a name means renumbering the
     * matching cases too.
     */
    public final JsonReader.Options fieldNames;

    /**
     * Serves both "id" and "userPhone"; one adapter per Java type is shared by every property of
     * that type.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Decodes a JSON array element by element into a List of Product.
     */
    public final JsonAdapter<List<Product>> basketItemsAdapter;

    public final JsonAdapter<Date> createdAtAdapter;

    /**
     * Shared by every Integer-typed key: deliveryType, frontOrderId, paymentType, status and the
     * rest.
     */
    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Float> floatAdapter;

    public final JsonAdapter<Double> doubleAdapter;

    public final JsonAdapter<OrderCity> cityAdapter;

    public final JsonAdapter<OrderPoint> pointAdapter;

    public final JsonAdapter<OrderPartner> partnerAdapter;

    public final JsonAdapter<List<OrderDishRating>> dishRatingsAdapter;

    /**
     * Filled on the first read that needs the 47-parameter synthetic constructor (44 properties,
     * two int masks, one marker). It is volatile so other threads see a fully written reference;
     * if two threads race, both simply repeat the same lookup.
     */
    public volatile Constructor<Order> constructorCache;

    public OrderJsonAdapter(Moshi moshi) {
        EmptySet emptySet;
        // Holds 44 names, indices 0 to 43, in the same order as the Order constructor's parameters
        // and the keys written by toJson.
        fieldNames = JsonReader.Options.of("id", "basketItems", "createdAt", "deliveryType", "error", "frontOrderId", "frontOrderNumber", "hasError", "notes", "paymentType", "personsCount", "statusDescription", "pointId", "userId", "bonusAll", "bonusAccrued", "amount", "amountSale", "sale", "mobilePaymentUrl", "telegramPaymentUrl", "cloudPaymentId", "orderIdCrc", "publicKey", "siteId", "contactPhone", "cityId", "clientId", "city", "point", "partner", "userPhone", "callForConfirmation", "onlinePaymentType", "priorityDeliveryAmount", "courierRating", "orderRating", "reviewComment", "dishRatings", "status", "scheduledAt", "isPreOrder", "isPriorityDelivery", "onlinePaymentStatus");
        // An empty annotation set asks for each type's unqualified adapter, with no qualifier
        // annotation applied.
        emptySet = EmptySet.INSTANCE;
        // The third argument only names the property for this lookup; the returned adapter is then
        // reused for every other Long property as well.
        longAdapter = moshi.adapter(Long.class, emptySet, "id");
        // Builds the parameterized type List<Product> so Moshi returns a collection adapter rather
        // than one for a raw List.
        Type type2 = Types.newParameterizedType(List.class, Product.class);
        basketItemsAdapter = moshi.adapter(type2, emptySet, "basketItems");
        createdAtAdapter = moshi.adapter(Date.class, emptySet, "createdAt");
        integerAdapter = moshi.adapter(Integer.class, emptySet, "deliveryType");
        stringAdapter = moshi.adapter(String.class, emptySet, "error");
        booleanAdapter = moshi.adapter(Boolean.class, emptySet, "hasError");
        floatAdapter = moshi.adapter(Float.class, emptySet, "bonusAll");
        doubleAdapter = moshi.adapter(Double.class, emptySet, "amount");
        cityAdapter = moshi.adapter(OrderCity.class, emptySet, "city");
        pointAdapter = moshi.adapter(OrderPoint.class, emptySet, "point");
        partnerAdapter = moshi.adapter(OrderPartner.class, emptySet, "partner");
        // Same construction as for basketItems, this time with OrderDishRating elements.
        Type type = Types.newParameterizedType(List.class, OrderDishRating.class);
        dishRatingsAdapter = moshi.adapter(type, emptySet, "dishRatings");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Everything sits inside the try so checked reflective exceptions from the constructor
        // lookup and newInstance can leave through rethrowUnchecked without a throws clause for
        // them.
        try {
            // Every local starts as null and stays null when its key never appears in the object.
            Long id = null;
            List<Product> basketItems = null;
            Date createdAt = null;
            Integer deliveryType = null;
            String error = null;
            Integer frontOrderId = null;
            Integer frontOrderNumber = null;
            Boolean hasError = null;
            String notes = null;
            Integer paymentType = null;
            Integer personsCount = null;
            String statusDescription = null;
            Integer pointId = null;

            Integer userId = null;
            Float bonusAll = null;
            Float bonusAccrued = null;
            Double amount = null;
            Double amountSale = null;
            Double sale = null;
            String mobilePaymentUrl = null;
            String telegramPaymentUrl = null;
            String cloudPaymentId = null;
            String orderIdCrc = null;
            String publicKey = null;
            String siteId = null;
            String contactPhone = null;
            Integer cityId = null;
            Integer clientId = null;
            OrderCity city = null;
            OrderPoint point = null;
            OrderPartner partner = null;
            Long userPhone = null;
            Boolean callForConfirmation = null;
            String onlinePaymentType = null;
            Double priorityDeliveryAmount = null;
            Integer courierRating = null;
            Integer orderRating = null;
            String reviewComment = null;
            List<OrderDishRating> dishRatings = null;
            Integer status = null;
            String scheduledAt = null;
            Boolean isPreOrder = null;
            Boolean isPriorityDelivery = null;
            String onlinePaymentStatus = null;
            // Second default mask for the synthetic constructor. It starts at -1, every bit set,
            // and only reading "status" changes it, to -129, which is -1 with bit 7 cleared
            // (0xFFFFFF7F). Bit 7 of the second mask stands for parameter 32 + 7 = 39, which is
            // status's position.
            int mask1 = -1;

            reader.beginObject();
            while (reader.hasNext()) {
                // selectName returns the matching key's index in fieldNames, or -1 when the key is
                // not in the table.
                switch(reader.selectName(fieldNames)) {
                    case -1: {
                        // On -1 the key has not been consumed yet, so skipName consumes it, and
                        // skipValue then discards the whole value, nested objects and arrays
                        // included.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        // A key that repeats simply overwrites the earlier local, so the last
                        // occurrence wins.
                        id = longAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        basketItems = basketItemsAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        createdAt = createdAtAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        deliveryType = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 4: {
                        error = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 5: {
                        frontOrderId = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 6: {
                        frontOrderNumber = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 7: {
                        hasError = booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 8: {
                        notes = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 9: {
                        paymentType = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 10: {
                        personsCount = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 11: {
                        statusDescription = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 12: {
                        pointId = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 13: {
                        userId = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 14: {
                        bonusAll = floatAdapter.fromJson(reader);
                        break;
                    }
                    case 15: {
                        bonusAccrued = floatAdapter.fromJson(reader);
                        break;
                    }
                    case 16: {
                        amount = doubleAdapter.fromJson(reader);
                        break;
                    }
                    case 17: {
                        amountSale = doubleAdapter.fromJson(reader);
                        break;
                    }
                    case 18: {
                        sale = doubleAdapter.fromJson(reader);
                        break;
                    }
                    case 19: {
                        mobilePaymentUrl = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 20: {
                        telegramPaymentUrl = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 21: {
                        cloudPaymentId = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 22: {
                        orderIdCrc = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 23: {
                        publicKey = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 24: {
                        siteId = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 25: {
                        contactPhone = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 26: {
                        cityId = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 27: {
                        clientId = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 28: {
                        city = cityAdapter.fromJson(reader);
                        break;
                    }
                    case 29: {
                        point = pointAdapter.fromJson(reader);
                        break;
                    }
                    case 30: {
                        partner = partnerAdapter.fromJson(reader);
                        break;
                    }
                    case 31: {
                        userPhone = longAdapter.fromJson(reader);
                        break;
                    }
                    case 32: {
                        callForConfirmation = booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 33: {
                        onlinePaymentType = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 34: {
                        priorityDeliveryAmount = doubleAdapter.fromJson(reader);
                        break;
                    }
                    case 35: {
                        courierRating = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 36: {
                        orderRating = integerAdapter.fromJson(reader);
                        break;
                    }
                    case 37: {
                        reviewComment = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 38: {
                        dishRatings = dishRatingsAdapter.fromJson(reader);
                        break;
                    }
                    case 39: {
                        // This case runs even when the value is JSON null, so "status": null still
                        // sends construction down the direct-constructor path.
                        status = integerAdapter.fromJson(reader);
                        // status was present: clear its default-value bit in the second mask
                        mask1 = -129;
                        break;
                    }
                    case 40: {
                        scheduledAt = stringAdapter.fromJson(reader);
                        break;
                    }
                    case 41: {
                        isPreOrder = booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 42: {
                        isPriorityDelivery = booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 43: {
                        onlinePaymentStatus = stringAdapter.fromJson(reader);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            // Must follow the loop: it consumes the closing brace and fails if the reader is not
            // at the end of this object.
            reader.endObject();

            // True only if case 39 ran. Then every read value, status included, goes straight to
            // the public constructor with no defaults applied. Example: {"id":5,"status":2} takes
            // this path, while {"id":5} falls through to the reflective constructor.
            if (mask1 == -129) {
                return new Order(id, basketItems, createdAt, deliveryType, error, frontOrderId, frontOrderNumber, hasError, notes, paymentType, personsCount, statusDescription, pointId, userId, bonusAll, bonusAccrued, amount, amountSale, sale, mobilePaymentUrl, telegramPaymentUrl, cloudPaymentId, orderIdCrc, publicKey, siteId, contactPhone, cityId, clientId, city, point, partner, userPhone, callForConfirmation, onlinePaymentType, priorityDeliveryAmount, courierRating, orderRating, reviewComment, dishRatings, status, scheduledAt, isPreOrder, isPriorityDelivery, onlinePaymentStatus);
            }

            // Otherwise use the synthetic defaults constructor (two masks plus a marker)
            Constructor<Order> constructor = constructorCache;
            // Looked up only on the first read that lacks "status"; later reads reuse the cached
            // reference.
            if (constructor == null) {
                // The parameter types must match the synthetic constructor exactly. That means the
                // 44 property types in order, two primitive ints (Integer.TYPE is int.class) and
                // the marker class. Any difference raises NoSuchMethodException, which the catch
                // rethrows.
                constructor =
                        Order.class.getDeclaredConstructor(Long.class, List.class, Date.class, Integer.class, String.class, Integer.class, Integer.class, Boolean.class, String.class, Integer.class, Integer.class, String.class, Integer.class, Integer.class, Float.class, Float.class, Double.class, Double.class, Double.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class, Integer.class, OrderCity.class, OrderPoint.class, OrderPartner.class, Long.class, Boolean.class, String.class, Double.class, Integer.class, Integer.class, String.class, List.class, Integer.class, String.class, Boolean.class, Boolean.class, String.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                // Cached only after a successful lookup, so a failed lookup is retried on the next
                // read.
                constructorCache = constructor;
            }

            // Passes the 44 values in parameter order, then -1 as the first mask, mask1 as the
            // second and null for the marker parameter. On this path status is still null and bit
            // 7 of mask1 is still set.
            return constructor.newInstance(id, basketItems, createdAt, deliveryType, error, frontOrderId, frontOrderNumber, hasError, notes, paymentType, personsCount, statusDescription, pointId, userId, bonusAll, bonusAccrued, amount, amountSale, sale, mobilePaymentUrl, telegramPaymentUrl, cloudPaymentId, orderIdCrc, publicKey, siteId, contactPhone, cityId, clientId, city, point, partner, userPhone, callForConfirmation, onlinePaymentType, priorityDeliveryAmount, courierRating, orderRating, reviewComment, dishRatings, status, scheduledAt, isPreOrder, isPriorityDelivery, onlinePaymentStatus, -1, mask1, null);
        } catch (Throwable thrown) {
            // The call itself throws, so the original throwable reaches the caller unwrapped,
            // including an InvocationTargetException from newInstance. Writing "throw" in front of
            // it only satisfies Java's rule that this block cannot complete normally.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast comes before the null check; casting null succeeds, so a null value reaches the
        // check below.
        Order value_ = (Order) value;
        // On null it hands the message to NullCheckReporter and returns without writing anything,
        // leaving the writer's state unchanged.
        if (value_ == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        // Writes the 44 keys in fieldNames order, each paired with the getter on the line below
        // it. When serializeNulls is off, JsonWriter drops a pending name whose value is null.
        writer.beginObject();
        writer.name("id");
        longAdapter.toJson(writer, value_.getOrderId());
        writer.name("basketItems");
        basketItemsAdapter.toJson(writer, value_.getProducts());
        writer.name("createdAt");
        createdAtAdapter.toJson(writer, value_.getCreatedDate());
        writer.name("deliveryType");
        integerAdapter.toJson(writer, value_.getStatusCode());
        writer.name("error");
        stringAdapter.toJson(writer, value_.getStatusText());
        writer.name("frontOrderId");
        integerAdapter.toJson(writer, value_.getPaymentTypeId());
        writer.name("frontOrderNumber");
        integerAdapter.toJson(writer, value_.getDeliveryTypeId());
        writer.name("hasError");
        booleanAdapter.toJson(writer, value_.isPaid());
        writer.name("notes");
        stringAdapter.toJson(writer, value_.getPaymentText());
        writer.name("paymentType");
        integerAdapter.toJson(writer, value_.getQuantity());
        writer.name("personsCount");
        integerAdapter.toJson(writer, value_.getDiscountId());
        writer.name("statusDescription");
        stringAdapter.toJson(writer, value_.getDiscountText());
        writer.name("pointId");
        integerAdapter.toJson(writer, value_.getWeight());
        writer.name("userId");
        integerAdapter.toJson(writer, value_.getVolume());
        writer.name("bonusAll");
        floatAdapter.toJson(writer, value_.getRating());
        writer.name("bonusAccrued");
        floatAdapter.toJson(writer, value_.getRatingAverage());
        writer.name("amount");
        doubleAdapter.toJson(writer, value_.getTotalPrice());
        writer.name("amountSale");
        doubleAdapter.toJson(writer, value_.getDeliveryPrice());
        writer.name("sale");
        doubleAdapter.toJson(writer, value_.getDiscountPrice());
        writer.name("mobilePaymentUrl");
        stringAdapter.toJson(writer, value_.getRecipientName());
        writer.name("telegramPaymentUrl");
        stringAdapter.toJson(writer, value_.getRecipientPhone());
        writer.name("cloudPaymentId");
        stringAdapter.toJson(writer, value_.getRecipientEmail());
        writer.name("orderIdCrc");
        stringAdapter.toJson(writer, value_.getStreet());
        writer.name("publicKey");
        stringAdapter.toJson(writer, value_.getHouse());
        writer.name("siteId");
        stringAdapter.toJson(writer, value_.getFlat());
        writer.name("contactPhone");
        stringAdapter.toJson(writer, value_.getComment());
        writer.name("cityId");
        integerAdapter.toJson(writer, value_.getCourierId());
        writer.name("clientId");
        integerAdapter.toJson(writer, value_.getPickupPointId());
        writer.name("city");
        cityAdapter.toJson(writer, value_.getCity());
        writer.name("point");
        pointAdapter.toJson(writer, value_.getPoint());
        writer.name("partner");
        partnerAdapter.toJson(writer, value_.getPartner());
        writer.name("userPhone");
        // Each getter's return type must match its adapter's type parameter; here the Long adapter
        // receives getCityId's value under the "userPhone" key.
        longAdapter.toJson(writer, value_.getCityId());
        writer.name("callForConfirmation");
        booleanAdapter.toJson(writer, value_.isCashOnDelivery());
        writer.name("onlinePaymentType");
        stringAdapter.toJson(writer, value_.getTrackingCode());
        writer.name("priorityDeliveryAmount");
        doubleAdapter.toJson(writer, value_.getInsuranceValue());
        writer.name("courierRating");
        integerAdapter.toJson(writer, value_.getSeatCount());
        writer.name("orderRating");
        integerAdapter.toJson(writer, value_.getBagCount());
        writer.name("reviewComment");
        stringAdapter.toJson(writer, value_.getServiceName());
        writer.name("dishRatings");
        dishRatingsAdapter.toJson(writer, value_.getDishRatings());
        writer.name("status");
        integerAdapter.toJson(writer, value_.getRatingId());
        writer.name("scheduledAt");
        stringAdapter.toJson(writer, value_.getUpdateNote());
        writer.name("isPreOrder");
        booleanAdapter.toJson(writer, value_.isReturned());
        writer.name("isPriorityDelivery");
        booleanAdapter.toJson(writer, value_.isFragile());
        writer.name("onlinePaymentStatus");
        stringAdapter.toJson(writer, value_.getInternalNote());
        // Closes the object and must pair with beginObject above, or the writer's nesting is left
        // open.
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 27 is the length of the literal: 20 characters for "GeneratedJsonAdapter" plus 7 for
        // "(Order)".
        return Strings.build(27, "GeneratedJsonAdapter(Order)");
    }

    // Rethrows the throwable unchanged without declaring its checked type
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and because of type erasure the cast
        // performs no check. The original checked or unchecked throwable is therefore thrown as
        // is.
        throw (T) thrown;
    }
}
