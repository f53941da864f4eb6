/*
 * ObjectBox cursor that writes WheelPlayData records. put splits an entity across two native
 * collect calls. The first carries four strings; the second carries info, the date and the
 * nullable numbers, and returns the stored id, which is written back to the entity. Each value
 * travels with a property id as its offset, and an offset of 0 marks the value as absent. Factory
 * lets the store create a cursor for each transaction and native handle.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class WheelPlayDataCursor extends Cursor<WheelPlayData> {

    public final static WheelPlayDataEntityInfo.WheelPlayDataIdGetter FACTORY =
            WheelPlayDataEntityInfo.__ID_GETTER;

    // Property ids of WheelPlayData
    public static final int DATE = 2;

    public static final int USER_ID = 3;

    public static final int PRICE_ID = 4;

    public static final int PROMO_CODE = 5;

    public static final int PRICE_NAME = 6;

    public static final int PRICE_ICON = 7;

    public static final int PRICE_TYPE = 8;

    public static final int BONUS_AMOUNT = 9;

    public static final int MENU_ITEM_ID = 10;

    public static final int INFO = 11;

    /**
     * cursorRef is the native cursor handle; the entity info instance gives the base class the
     * entity's metadata.
     */
    public WheelPlayDataCursor(Transaction transaction, long cursorRef, BoxStore store) {
        super(transaction, cursorRef, WheelPlayDataEntityInfo.__INSTANCE, store);
    }

    @Override
    public final long getId(WheelPlayData entity) {
        return entity.getId();
    }

    @Override
    public final long put(WheelPlayData entity) {
        final String promoCode = entity.getPromoCode();
        // A property id marks a present value and 0 marks null. For example, a null promoCode
        // sends offset 0 with a null string, so that property is left unset.
        final int promoCodeOffset = promoCode != null ? PROMO_CODE : 0;
        final String priceName = entity.getPriceName();
        final int priceNameOffset = priceName != null ? PRICE_NAME : 0;
        final String priceIcon = entity.getPriceIcon();
        final int priceIconOffset = priceIcon != null ? PRICE_ICON : 0;
        final String priceType = entity.getPriceType();
        final int priceTypeOffset = priceType != null ? PRICE_TYPE : 0;

        // Starts the put with id 0 and flag 1 and the four string slots. The entity's id is
        // supplied only in the completing call below.
        collect400000(this.cursor,
                0L,
                1,
                promoCodeOffset,
                promoCode,
                priceNameOffset,
                priceName,
                priceIconOffset,
                priceIcon,
                priceTypeOffset,
                priceType);

        final String info = entity.getInfo();
        final int infoOffset = info != null ? INFO : 0;
        final Long menuItemId = entity.getMenuItemId();
        final int menuItemIdOffset = menuItemId != null ? MENU_ITEM_ID : 0;
        final Integer userId = entity.getUserId();
        final int userIdOffset = userId != null ? USER_ID : 0;
        final Integer priceId = entity.getPriceId();
        final int priceIdOffset = priceId != null ? PRICE_ID : 0;
        final Double bonusAmount = entity.getBonusAmount();
        final int bonusAmountOffset = bonusAmount != null ? BONUS_AMOUNT : 0;

        final long id = entity.getId();

        final long date = entity.getDate();

        // Null wrappers are replaced by zero placeholders before unboxing. This avoids unboxing
        // null, and the store ignores the placeholder because its paired offset is 0.
        final long menuItemId1 = menuItemIdOffset != 0 ? menuItemId : 0L;

        // userId is an Integer but is carried in one of the long slots.
        final long userIdValue = userIdOffset != 0 ? userId : 0L;

        final int priceIdValue = priceIdOffset != 0 ? priceId : 0;

        final double bonusAmountValue = bonusAmountOffset != 0 ? bonusAmount : 0.0D;

        // Completes the put with flag 2 and the entity id. The arguments form three string slots
        // (only info used), one byte-array slot (unused), three long slots (date, menuItemId,
        // userId), three int slots (priceId plus two unused), one float slot (unused) and one
        // double slot (bonusAmount).
        final long id1 = collect313311(this.cursor,
                id,
                2,
                infoOffset,
                info,
                0,
                null,
                0,
                null,
                0,
                null,
                DATE,
                date,
                menuItemIdOffset,
                menuItemId1,
                userIdOffset,
                userIdValue,
                priceIdOffset,
                priceIdValue,
                0,
                0,
                0,
                0,
                0,
                0.0F,
                bonusAmountOffset,
                bonusAmountValue);

        // Writing the returned id back means a later put of the same object targets the same
        // record.
        entity.setId(id1);
        return id1;
    }

    /**
     * Creates cursors from a transaction, a native cursor handle and the store.
     */
    public static final class Factory implements CursorFactory<WheelPlayData> {

        @Override
        public final Cursor<WheelPlayData> createCursor(Transaction tx, long cursorHandle,
                BoxStore boxStoreForEntities) {
            return new WheelPlayDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
