/*
 * Holds the answer to one play of the wheel as public final fields marked for a Moshi-generated
 * adapter, and the constructor assigns them without checks. Every field is a String or a boxed
 * type, so any of them may be null, and a reader must test before unboxing.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * The result of one play of the wheel: the prize won and its details.
 */
@JsonClass(generateAdapter = true)
public final class WheelPlayResult {

    public final Integer id;
    public final Integer userId;
    public final Integer priceId;
    public final String promoCode;
    public final String priceName;
    public final String priceIcon;
    public final String priceType;
    /**
     * Double allows a fractional bonus; unboxing a null here would throw.
     */
    public final Double bonusAmount;
    public final Long menuItemId;
    public final String info;

    public WheelPlayResult(Integer id, Integer userId, Integer priceId, String promoCode,
            String priceName, String priceIcon, String priceType, Double bonusAmount,
            Long menuItemId, String info) {
        this.id = id;
        this.userId = userId;
        this.priceId = priceId;
        this.promoCode = promoCode;
        this.priceName = priceName;
        this.priceIcon = priceIcon;
        this.priceType = priceType;
        this.bonusAmount = bonusAmount;
        this.menuItemId = menuItemId;
        this.info = info;
    }
}
