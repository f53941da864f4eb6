/*
 * Immutable record of one bonus-account operation with twenty nullable fields covering amounts,
 * balances, flags, linked order data and promo details, all set only through the constructor.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class BonusOperation {
    /**
     * Identifiers are Long and money values are Float; every date is kept as the raw JSON string,
     * unparsed.
     */
    public final Long id;
    public final Float amount;
    public final Float balanceBefore;
    public final Float balanceAfter;
    public final String description;
    public final String operationDate;
    /**
     * Boxed flags keep three states: true, false and null, where null also covers a key that was
     * not sent.
     */
    public final Boolean isPromo;
    public final String type;
    public final String action;
    public final Float debitedPoints;
    public final Boolean isCompleted;
    public final String expireDate;
    public final Boolean isFlash;
    public final String orderNum;
    public final Long orderId;
    public final String orderDate;
    public final Float orderAmount;
    public final Float orderSaleAmount;
    public final String promoCode;
    public final String source;

    /**
     * Parameter order must match the positional call in BonusOperationJsonAdapter.fromJson.
     * Neighbours of the same type, such as balanceBefore and balanceAfter or description and
     * operationDate, would swap silently if reordered, because the compiler cannot tell them
     * apart.
     */
    public BonusOperation(
            @Json(name = "id") Long id,
            @Json(name = "amount") Float amount,
            @Json(name = "balanceBefore") Float balanceBefore,
            @Json(name = "balanceAfter") Float balanceAfter,
            @Json(name = "description") String description,
            @Json(name = "operationDate") String operationDate,
            @Json(name = "isPromo") Boolean isPromo,
            @Json(name = "type") String type,
            @Json(name = "action") String action,
            @Json(name = "debitedPoints") Float debitedPoints,
            @Json(name = "isCompleted") Boolean isCompleted,
            @Json(name = "expireDate") String expireDate,
            @Json(name = "isFlash") Boolean isFlash,
            @Json(name = "orderNum") String orderNum,
            @Json(name = "orderId") Long orderId,
            @Json(name = "orderDate") String orderDate,
            @Json(name = "orderAmount") Float orderAmount,
            @Json(name = "orderSaleAmount") Float orderSaleAmount,
            @Json(name = "promoCode") String promoCode,
            @Json(name = "source") String source) {
        this.id = id;
        this.amount = amount;
        this.balanceBefore = balanceBefore;
        this.balanceAfter = balanceAfter;
        this.description = description;
        this.operationDate = operationDate;
        this.isPromo = isPromo;
        this.type = type;
        this.action = action;
        this.debitedPoints = debitedPoints;
        this.isCompleted = isCompleted;
        this.expireDate = expireDate;
        this.isFlash = isFlash;
        this.orderNum = orderNum;
        this.orderId = orderId;
        this.orderDate = orderDate;
        this.orderAmount = orderAmount;
        this.orderSaleAmount = orderSaleAmount;
        this.promoCode = promoCode;
        this.source = source;
    }
}
