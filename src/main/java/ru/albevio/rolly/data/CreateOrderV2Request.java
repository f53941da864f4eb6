/*
 * Carries everything needed to place one order: the delivery address and its details, the basket
 * lines, the city, the delivery and payment choices, an optional promo code, bonus and schedule,
 * and payment references. The constructor copies each argument into a final public field in the
 * same order, with no checks. The int and boolean fields cannot hold null, so a caller always has
 * to supply real values for them. Each boxed or String field can be left null.
 */
package ru.albevio.rolly.data;

import java.util.List;

import com.squareup.moshi.JsonClass;

/**
 * The body of a create-order request. cityId, deliveryType, paymentType, personsCount,
 * platformType and callForConfirmation are required.
 */
@JsonClass(generateAdapter = true)
public final class CreateOrderV2Request {

    public final String deliveryAddress;
    public final String deliveryAddressId;
    public final String entrance;
    public final Integer floor;
    public final String doorCode;
    public final String courierNote;
    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through this field.
     */
    public final List<BasketInItem> basketItems;
    public final Integer bonus;
    public final int cityId;
    public final String comments;
    public final int deliveryType;
    public final Integer partnerId;
    public final int paymentType;
    public final int personsCount;
    public final int platformType;
    public final Integer pointId;
    public final String promoCode;
    public final boolean callForConfirmation;
    public final String bankNote;
    public final Double deliveryPrice;
    /**
     * scheduledAt is a raw string, and nothing here checks its format.
     */
    public final String scheduledAt;
    public final Boolean isPriorityDelivery;
    /**
     * transactionId and affiliateId are free strings that are neither checked nor derived here.
     */
    public final String transactionId;
    public final String affiliateId;

    public CreateOrderV2Request(String deliveryAddress, String deliveryAddressId, String entrance,
            Integer floor, String doorCode, String courierNote, List<BasketInItem> basketItems,
            Integer bonus, int cityId, String comments, int deliveryType, Integer partnerId,
            int paymentType, int personsCount, int platformType, Integer pointId, String promoCode,
            boolean callForConfirmation, String bankNote, Double deliveryPrice, String scheduledAt,
            Boolean isPriorityDelivery, String transactionId, String affiliateId) {
        this.deliveryAddress = deliveryAddress;
        this.deliveryAddressId = deliveryAddressId;
        this.entrance = entrance;
        this.floor = floor;
        this.doorCode = doorCode;
        this.courierNote = courierNote;
        this.basketItems = basketItems;
        this.bonus = bonus;
        this.cityId = cityId;
        this.comments = comments;
        this.deliveryType = deliveryType;
        this.partnerId = partnerId;
        this.paymentType = paymentType;
        this.personsCount = personsCount;
        this.platformType = platformType;
        this.pointId = pointId;
        this.promoCode = promoCode;
        this.callForConfirmation = callForConfirmation;
        this.bankNote = bankNote;
        this.deliveryPrice = deliveryPrice;
        this.scheduledAt = scheduledAt;
        this.isPriorityDelivery = isPriorityDelivery;
        this.transactionId = transactionId;
        this.affiliateId = affiliateId;
    }
}
