/*
 * Record of one wheel play, stored through ObjectBox by WheelPlayDataCursor. It holds a store id,
 * a long date, nullable prize details, and user and menu item references. Every field except id is
 * final and set once in the constructor. id stays mutable so the cursor can write back the id the
 * store returns from a put.
 */
package ru.albevio.rolly.data;

public final class WheelPlayData {

    /**
     * Not final: setId replaces it after each put with the id the store returned.
     */
    private long id;

    private final long date;
    private final Integer userId;
    private final Integer priceId;
    private final String promoCode;
    private final String priceName;
    private final String priceIcon;
    private final String priceType;
    /**
     * Nullable. The cursor stores it in its double slot and marks it absent when it is null.
     */
    private final Double bonusAmount;
    private final Long menuItemId;
    private final String info;

    public WheelPlayData(long id,
            long date,
            Integer userId,
            Integer priceId,
            String promoCode,
            String priceName,
            String priceIcon,
            String priceType,
            Double bonusAmount,
            Long menuItemId,
            String info) {
        this.id = id;
        this.date = date;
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

    public final Double getBonusAmount() {
        return this.bonusAmount;
    }

    public final long getDate() {
        return this.date;
    }

    public final long getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Long getMenuItemId() {
        return this.menuItemId;
    }

    public final String getPriceIcon() {
        return this.priceIcon;
    }

    public final Integer getPriceId() {
        return this.priceId;
    }

    public final String getPriceName() {
        return this.priceName;
    }

    public final String getPriceType() {
        return this.priceType;
    }

    public final String getPromoCode() {
        return this.promoCode;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    /**
     * Called by WheelPlayDataCursor.put with the id the store returned.
     */
    public final void setId(long id) {
        this.id = id;
    }
}
