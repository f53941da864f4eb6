/*
 * Immutable holder for twenty-seven nullable values read from one JSON object: a status flag and
 * error text, two product lists with separate counts, user data, order and write-off amounts,
 * point totals, promo details and applied marketing actions.
 */
package ru.albevio.rolly.data;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class BonusesInfo {
    /**
     * isOk and error are independent fields; nothing here ties a false isOk to a non-null error.
     */
    public final Boolean isOk;
    public final String error;
    /**
     * Both item lists hold Product elements, so one adapter decodes either. The lists are stored
     * by reference, so later changes to a passed list show through this object.
     */
    public final List<Product> basketItems;
    public final List<Product> basketItemsFree;
    /**
     * The counts are stored as given and are neither derived from nor checked against the list
     * sizes. An empty basketItems list can therefore arrive with a null or nonzero
     * basketItemsCount.
     */
    public final Integer basketItemsCount;
    public final Integer basketItemsFreeCount;
    public final UserInfo userInfo;
    /**
     * All fourteen amount and point fields are Float, so their values carry about seven
     * significant decimal digits.
     */
    public final Float orderAmount;
    public final Float orderSaleAmount;
    public final Float orderAmountWithSale;
    public final String promoCode;
    /**
     * promoType is a bare Integer with no mapping to named values in this class.
     */
    public final Integer promoType;
    public final Float userBonusBalance;
    public final Float notAllowedAmount;
    public final Float allowedAmount;
    public final Boolean byPromoCode;
    public final Boolean byBonus;
    public final Float amountWriteOff;
    public final Float saleWriteOffAmount;
    public final Float amountWriteOffMax;
    public final Float bonusTopUp;
    public final Float flashPoints;
    public final Float regularPoints;
    public final Float totalConfirmed;
    public final Float unconfirmed;
    public final Boolean isFromSailplay;
    public final List<AppliedMarketingAction> appliedMarketingActions;

    /**
     * Parameter order must match the positional call in BonusesInfoJsonAdapter.fromJson. With long
     * runs of Float parameters, such as orderAmount through orderAmountWithSale, a reordering
     * still compiles and silently moves values between fields.
     */
    public BonusesInfo(
            @Json(name = "isOk") Boolean isOk,
            @Json(name = "error") String error,
            @Json(name = "basketItems") List<Product> basketItems,
            @Json(name = "basketItemsFree") List<Product> basketItemsFree,
            @Json(name = "basketItemsCount") Integer basketItemsCount,
            @Json(name = "basketItemsFreeCount") Integer basketItemsFreeCount,
            @Json(name = "userInfo") UserInfo userInfo,
            @Json(name = "orderAmount") Float orderAmount,
            @Json(name = "orderSaleAmount") Float orderSaleAmount,
            @Json(name = "orderAmountWithSale") Float orderAmountWithSale,
            @Json(name = "promoCode") String promoCode,
            @Json(name = "promoType") Integer promoType,
            @Json(name = "userBonusBalance") Float userBonusBalance,
            @Json(name = "notAllowedAmount") Float notAllowedAmount,
            @Json(name = "allowedAmount") Float allowedAmount,
            @Json(name = "byPromoCode") Boolean byPromoCode,
            @Json(name = "byBonus") Boolean byBonus,
            @Json(name = "amountWriteOff") Float amountWriteOff,
            @Json(name = "saleWriteOffAmount") Float saleWriteOffAmount,
            @Json(name = "amountWriteOffMax") Float amountWriteOffMax,
            @Json(name = "bonusTopUp") Float bonusTopUp,
            @Json(name = "flashPoints") Float flashPoints,
            @Json(name = "regularPoints") Float regularPoints,
            @Json(name = "totalConfirmed") Float totalConfirmed,
            @Json(name = "unconfirmed") Float unconfirmed,
            @Json(name = "isFromSailplay") Boolean isFromSailplay,
            @Json(name = "appliedMarketingActions") List<AppliedMarketingAction> appliedMarketingActions) {
        this.isOk = isOk;
        this.error = error;
        this.basketItems = basketItems;
        this.basketItemsFree = basketItemsFree;
        this.basketItemsCount = basketItemsCount;
        this.basketItemsFreeCount = basketItemsFreeCount;
        this.userInfo = userInfo;
        this.orderAmount = orderAmount;
        this.orderSaleAmount = orderSaleAmount;
        this.orderAmountWithSale = orderAmountWithSale;
        this.promoCode = promoCode;
        this.promoType = promoType;
        this.userBonusBalance = userBonusBalance;
        this.notAllowedAmount = notAllowedAmount;
        this.allowedAmount = allowedAmount;
        this.byPromoCode = byPromoCode;
        this.byBonus = byBonus;
        this.amountWriteOff = amountWriteOff;
        this.saleWriteOffAmount = saleWriteOffAmount;
        this.amountWriteOffMax = amountWriteOffMax;
        this.bonusTopUp = bonusTopUp;
        this.flashPoints = flashPoints;
        this.regularPoints = regularPoints;
        this.totalConfirmed = totalConfirmed;
        this.unconfirmed = unconfirmed;
        this.isFromSailplay = isFromSailplay;
        this.appliedMarketingActions = appliedMarketingActions;
    }
}
