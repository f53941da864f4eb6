/*
 * Saves AdsAction objects to ObjectBox in two collect calls, using the property ids set in the
 * static block. The first call carries four strings. The second carries the other two strings, the
 * entity id, date, order number and discount along with the object's id, and it returns the id the
 * store kept, which put writes back. getId reads the primitive id directly, and the nested factory
 * creates a cursor for a given transaction and native handle.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

import io.objectbox.internal.CursorFactory;

public final class AdsActionCursor extends Cursor {
    public static final AdsActionInfo.Holder entityInfo = AdsActionInfo.holder;
    public static final int imageUrlId;
    public static final int descriptionId;
    public static final int titleId;
    public static final int actionUrlId;
    public static final int orderNumberId;
    public static final int entityTypeId;
    public static final int entityIdId;
    public static final int dateId;
    public static final int promoCodeId;
    public static final int promoDiscountId;

    public AdsActionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AdsActionInfo.instance, boxStore);
    }

    @Override
    public final long getId(Object obj) {
        entityInfo.getClass();
        return ((AdsAction) obj).getId();
    }

    @Override
    public final long put(Object obj) {
        AdsAction adsAction = (AdsAction) obj;
        String imageUrl = adsAction.getImageUrl();
        // Each null value gets property id 0, so it is left out of the put.
        int i = imageUrl != null ? imageUrlId : 0;
        String description = adsAction.getDescription();
        int i2 = description != null ? descriptionId : 0;
        String title = adsAction.getTitle();
        int i3 = title != null ? titleId : 0;
        String actionUrl = adsAction.getActionUrl();
        int i4 = actionUrl != null ? actionUrlId : 0;
        // Flag 1 opens the put; the next call passes 2 and completes it.
        collect400000(this.cursor, 0, 1, i, imageUrl, i2, description, i3, title, i4, actionUrl);
        String entityType = adsAction.getEntityType();
        int i5 = entityType != null ? entityTypeId : 0;
        String promoCode = adsAction.getPromoCode();
        int i6 = promoCode != null ? promoCodeId : 0;
        Long entityId = adsAction.getEntityId();
        int i7 = entityId != null ? entityIdId : 0;
        Date date = adsAction.getDate();
        int i8 = date != null ? dateId : 0;
        Integer orderNumber = adsAction.getOrderNumber();
        int i9 = orderNumber != null ? orderNumberId : 0;
        Float promoDiscount = adsAction.getPromoDiscount();
        int i10 = promoDiscount != null ? promoDiscountId : 0;
        long longValue = i7 != 0 ? entityId.longValue() : 0L;
        // The date is stored as milliseconds since the epoch in a long slot.
        long time = i8 != 0 ? date.getTime() : 0L;
        // orderNumber is an Integer but goes into a long slot, widened to long.
        long intValue = i9 != 0 ? orderNumber.intValue() : 0L;
        float floatValue = i10 != 0 ? promoDiscount.floatValue() : 0.0f;
        // The id is a primitive long, so an action that was never saved passes 0 as its key and
        // gets a newly assigned id back.
        long collect313311 = collect313311(this.cursor, adsAction.getId(), 2, i5, entityType, i6, promoCode, 0, null, 0, null, i7, longValue, i8, time, i9, intValue, 0, 0, 0, 0, 0, 0, i10, floatValue, 0, 0.0d);
        adsAction.setId(collect313311);
        return collect313311;
    }

    static {
        // Each number is the property id its value is written under, so changing one moves that
        // field's data to another property.
        imageUrlId = 2;
        descriptionId = 3;
        titleId = 4;
        actionUrlId = 5;
        orderNumberId = 6;
        entityTypeId = 7;
        entityIdId = 8;
        dateId = 9;
        promoCodeId = 10;
        promoDiscountId = 12;
    }

    public static final class AdsActionCursorFactory implements CursorFactory<AdsAction> {
        @Override
        public final Cursor<AdsAction> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AdsActionCursor(tx, cursor, boxStore);
        }
    }
}
