/*
 * Converts CreateOrderV2Request to and from a JSON object with 24 keys. Seven adapters are created
 * once and shared by type: one String adapter serves all eleven string keys, and one nullable
 * Integer adapter serves floor, bonus, partnerId and pointId. fromJson gathers values into locals,
 * then checks the six required keys before calling the constructor. toJson writes every key from
 * the request's fields in the same order as options.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringUtil;
import com.squareup.moshi.Types;

public final class CreateOrderV2RequestJsonAdapter extends JsonAdapter<CreateOrderV2Request> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<List<BasketInItem>> basketItemsAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> callForConfirmationAdapter;
    public final JsonAdapter<Double> deliveryPriceAdapter;
    public final JsonAdapter<Boolean> priorityDeliveryAdapter;

    public CreateOrderV2RequestJsonAdapter(Moshi moshi) {
        // Each name's position is the index selectName returns and the case that handles it in
        // fromJson, such as 8 for cityId and 17 for callForConfirmation; inserting a name shifts
        // every later case.
        this.options = JsonReader.Options.of("deliveryAddress", "deliveryAddressId", "entrance", "floor", "doorCode", "courierNote", "basketItems", "bonus", "cityId", "comments", "deliveryType", "partnerId", "paymentType", "personsCount", "platformType", "pointId", "promoCode", "callForConfirmation", "bankNote", "deliveryPrice", "scheduledAt", "isPriorityDelivery", "transactionId", "affiliateId");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "deliveryAddress");
        // Boxed Integer adapter for the values that may be null.
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "floor");
        this.basketItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, BasketInItem.class), EmptySet.INSTANCE, "basketItems");
        // Primitive int adapter for the five required integers; what it returns is still checked
        // against null in fromJson.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "cityId");
        // Primitive boolean adapter, used only for callForConfirmation.
        this.callForConfirmationAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "callForConfirmation");
        this.deliveryPriceAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "deliveryPrice");
        // Boxed Boolean, so isPriorityDelivery may be null, unlike callForConfirmation.
        this.priorityDeliveryAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isPriorityDelivery");
    }

    @Override
    public final CreateOrderV2Request fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every value starts null so that, after the loop, a null required value means its key
        // never appeared.
        Integer cityId = null;
        Integer deliveryType = null;
        String deliveryAddress = null;
        String deliveryAddressId = null;
        String entrance = null;
        Integer floor = null;
        String doorCode = null;
        String courierNote = null;
        List<BasketInItem> basketItems = null;
        Integer bonus = null;
        Integer paymentType = null;
        String comments = null;
        Integer partnerId = null;
        Integer personsCount = null;
        Integer platformType = null;
        Boolean callForConfirmation = null;
        Integer pointId = null;
        String promoCode = null;
        String bankNote = null;
        Double deliveryPrice = null;
        String scheduledAt = null;
        Boolean isPriorityDelivery = null;
        String transactionId = null;
        String affiliateId = null;
        // Each pass consumes one name and its value until the object has no more names.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    // Unknown keys are dropped with their values; a key repeated in the input
                    // keeps its last value.
                    break;
                case 0:
                    deliveryAddress = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    deliveryAddressId = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    entrance = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    // floor comes from the nullable adapter, so a JSON null and an absent key both
                    // leave it null.
                    floor = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 4:
                    doorCode = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    courierNote = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    basketItems = this.basketItemsAdapter.fromJson(reader);
                    // continue and break both lead to the next hasNext check here; basketItems has
                    // no null check, so a missing or null list reaches the constructor as null.
                    continue;
                case 7:
                    bonus = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 8:
                    cityId = this.intAdapter.fromJson(reader);
                    // A JSON null for a required key fails here at once, naming the key, before
                    // the rest of the object is read.
                    if (cityId == null) {
                        throw Util.unexpectedNull("cityId", "cityId", reader);
                    }
                    break;
                case 9:
                    comments = this.stringAdapter.fromJson(reader);
                    break;
                case 10:
                    deliveryType = this.intAdapter.fromJson(reader);
                    if (deliveryType == null) {
                        throw Util.unexpectedNull("deliveryType", "deliveryType", reader);
                    }
                    break;
                case 11:
                    partnerId = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 12:
                    paymentType = this.intAdapter.fromJson(reader);
                    if (paymentType == null) {
                        throw Util.unexpectedNull("paymentType", "paymentType", reader);
                    }
                    break;
                case 13:
                    personsCount = this.intAdapter.fromJson(reader);
                    if (personsCount == null) {
                        throw Util.unexpectedNull("personsCount", "personsCount", reader);
                    }
                    break;
                case 14:
                    platformType = this.intAdapter.fromJson(reader);
                    if (platformType == null) {
                        throw Util.unexpectedNull("platformType", "platformType", reader);
                    }
                    break;
                case 15:
                    pointId = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 16:
                    promoCode = this.stringAdapter.fromJson(reader);
                    break;
                case 17:
                    callForConfirmation = this.callForConfirmationAdapter.fromJson(reader);
                    if (callForConfirmation == null) {
                        throw Util.unexpectedNull("callForConfirmation", "callForConfirmation", reader);
                    }
                    break;
                case 18:
                    bankNote = this.stringAdapter.fromJson(reader);
                    break;
                case 19:
                    // deliveryPrice is a boxed Double, so a price may be absent.
                    deliveryPrice = this.deliveryPriceAdapter.fromJson(reader);
                    break;
                case 20:
                    scheduledAt = this.stringAdapter.fromJson(reader);
                    break;
                case 21:
                    isPriorityDelivery = this.priorityDeliveryAdapter.fromJson(reader);
                    break;
                case 22:
                    transactionId = this.stringAdapter.fromJson(reader);
                    break;
                case 23:
                    affiliateId = this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in a fixed order and the first missing one is reported; a body
        // with only cityId fails on deliveryType. The unbox suffixes are the keys' option indexes:
        // 8, 10, 12, 13, 14 and 17.
        if (cityId == null) {
            throw Util.missingProperty("cityId", "cityId", reader);
        } else {
            int unbox8 = cityId;
            if (deliveryType == null) {
                throw Util.missingProperty("deliveryType", "deliveryType", reader);
            } else {
                int unbox10 = deliveryType;
                if (paymentType == null) {
                    throw Util.missingProperty("paymentType", "paymentType", reader);
                } else {
                    int unbox12 = paymentType;
                    if (personsCount == null) {
                        throw Util.missingProperty("personsCount", "personsCount", reader);
                    } else {
                        int unbox13 = personsCount;
                        if (platformType == null) {
                            throw Util.missingProperty("platformType", "platformType", reader);
                        } else {
                            int unbox14 = platformType;
                            if (callForConfirmation == null) {
                                throw Util.missingProperty("callForConfirmation", "callForConfirmation", reader);
                            } else {
                                boolean unbox17 = callForConfirmation;
                                // Arguments follow the order of options, with the six required
                                // values passed unboxed and the rest passed as read, null when
                                // absent.
                                return new CreateOrderV2Request(deliveryAddress, deliveryAddressId, entrance, floor, doorCode, courierNote, basketItems, bonus, unbox8, comments, unbox10, partnerId, unbox12, unbox13, unbox14, pointId, promoCode, unbox17, bankNote, deliveryPrice, scheduledAt, isPriorityDelivery, transactionId, affiliateId);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CreateOrderV2Request value_) throws IOException {
        if (value_ == null) {
            // A null request is reported and nothing is written.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("deliveryAddress");
        // Fields are read directly rather than through getters, and optional values go to their
        // adapters even when null.
        this.stringAdapter.toJson(writer, value_.deliveryAddress);
        writer.name("deliveryAddressId");
        this.stringAdapter.toJson(writer, value_.deliveryAddressId);
        writer.name("entrance");
        this.stringAdapter.toJson(writer, value_.entrance);
        writer.name("floor");
        this.nullableIntAdapter.toJson(writer, value_.floor);
        writer.name("doorCode");
        this.stringAdapter.toJson(writer, value_.doorCode);
        writer.name("courierNote");
        this.stringAdapter.toJson(writer, value_.courierNote);
        writer.name("basketItems");
        this.basketItemsAdapter.toJson(writer, value_.basketItems);
        writer.name("bonus");
        this.nullableIntAdapter.toJson(writer, value_.bonus);
        writer.name("cityId");
        // cityId is boxed for the int adapter; callForConfirmation is boxed the same way below.
        Integer cityId2 = value_.cityId;
        this.intAdapter.toJson(writer, cityId2);
        writer.name("comments");
        this.stringAdapter.toJson(writer, value_.comments);
        writer.name("deliveryType");
        this.intAdapter.toJson(writer, value_.deliveryType);
        writer.name("partnerId");
        this.nullableIntAdapter.toJson(writer, value_.partnerId);
        writer.name("paymentType");
        this.intAdapter.toJson(writer, value_.paymentType);
        writer.name("personsCount");
        this.intAdapter.toJson(writer, value_.personsCount);
        writer.name("platformType");
        this.intAdapter.toJson(writer, value_.platformType);
        writer.name("pointId");
        this.nullableIntAdapter.toJson(writer, value_.pointId);
        writer.name("promoCode");
        this.stringAdapter.toJson(writer, value_.promoCode);
        writer.name("callForConfirmation");
        Boolean callForConfirmation2 = value_.callForConfirmation;
        this.callForConfirmationAdapter.toJson(writer, callForConfirmation2);
        writer.name("bankNote");
        this.stringAdapter.toJson(writer, value_.bankNote);
        writer.name("deliveryPrice");
        this.deliveryPriceAdapter.toJson(writer, value_.deliveryPrice);
        writer.name("scheduledAt");
        this.stringAdapter.toJson(writer, value_.scheduledAt);
        writer.name("isPriorityDelivery");
        this.priorityDeliveryAdapter.toJson(writer, value_.isPriorityDelivery);
        writer.name("transactionId");
        this.stringAdapter.toJson(writer, value_.transactionId);
        writer.name("affiliateId");
        this.stringAdapter.toJson(writer, value_.affiliateId);
        // No key is ever left out, so the output always carries all 24 names.
        writer.endObject();
    }

    public final String toString() {
        return StringUtil.withCapacity(42, "GeneratedJsonAdapter(CreateOrderV2Request)");
    }
}
