/*
 * Maps a Suggest entity onto ObjectBox's native cursor. Each nullable property is passed with its
 * property id, or with 0 when its value is null, across three collect calls on the same cursor
 * handle. Only the last call carries the entity's id, and the id it returns is written back into
 * the entity and returned from put. The nested Factory builds one such cursor for each transaction
 * and cursor handle that ObjectBox supplies.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

import io.objectbox.internal.CursorFactory;

public final class SuggestCursor extends Cursor {
    public static final SuggestEntityInfo.SuggestIdGetter entityInfo = SuggestEntityInfo.__ID_GETTER;

    /**
     * These property ids are passed as offsets in put. Passing 0 in place of an id marks that
     * value as absent.
     */
    public static final int frontProductIdProperty = 2;

    public static final int productIdProperty = 3;

    public static final int nameProperty = 4;

    public static final int imageProperty = 5;

    public static final int priceProperty = 6;

    public static final int categoryNameProperty = 7;

    public static final int categoryOrderNumberProperty = 8;

    public static final int categoryIdProperty = 9;

    public static final int isTopProperty = 10;

    public static final int weightProperty = 11;

    public static final int itemsCountProperty = 12;

    public static final int descriptionProperty = 13;

    public static final int urlProperty = 14;

    public static final int orderNumberProperty = 15;

    public static final int canUsePromoProperty = 16;

    public static final int canUseBonusProperty = 17;

    public SuggestCursor(io.objectbox.Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, SuggestEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Object o) {
        Suggest entity = (Suggest) o;
        return entity.getId();
    }

    @Override
    public final long put(Object o) {
        Suggest entity = (Suggest) o;
        String frontProductId = entity.getFrontProductId();
        // Each string is paired with its property id when set and with 0 when null, so a null
        // string is left out of this call.
        int frontProductIdOffset = frontProductId != null ? frontProductIdProperty : 0;

        String name = entity.getName();
        int nameOffset = name != null ? nameProperty : 0;

        String image = entity.getImage();
        int imageOffset = image != null ? imageProperty : 0;

        String categoryName = entity.getCategoryName();
        int categoryNameOffset = categoryName != null ? categoryNameProperty : 0;
        Cursor.collect400000(cursor, 0, 1, frontProductIdOffset, frontProductId,
                nameOffset, name, imageOffset, image, categoryNameOffset, categoryName);

        String description = entity.getDescription();
        int descriptionOffset = description != null ? descriptionProperty : 0;

        String url = entity.getUrl();
        int urlOffset = url != null ? urlProperty : 0;

        Long productId = entity.getProductId();
        int productIdOffset = productId != null ? productIdProperty : 0;

        Long categoryId = entity.getCategoryId();
        int categoryIdOffset = categoryId != null ? categoryIdProperty : 0;

        Integer weight = entity.getWeight();
        int weightOffset = weight != null ? weightProperty : 0;

        Integer itemsCount = entity.getItemsCount();
        int itemsCountOffset = itemsCount != null ? itemsCountProperty : 0;

        Integer orderNumber = entity.getOrderNumber();
        int orderNumberOffset = orderNumber != null ? orderNumberProperty : 0;

        Float price = entity.getPrice();
        int priceOffset = price != null ? priceProperty : 0;

        // The offset test guards each unboxing. A null productId gives offset 0 and value 0
        // instead of a NullPointerException, and the same holds for the other boxed values below.
        long true_v = productIdOffset != 0 ? productId.longValue() : 0;
        long true_v2 = categoryIdOffset != 0 ? categoryId.longValue() : 0;
        // categoryOrderNumber is read as a primitive and always sent with its own property id, so
        // it is the only property in put that is stored whatever its value.
        long true_v3 = entity.getCategoryOrderNumber();
        int true_v4 = weightOffset != 0 ? weight.intValue() : 0;
        int true_v5 = itemsCountOffset != 0 ? itemsCount.intValue() : 0;
        int true_v6 = orderNumberOffset != 0 ? orderNumber.intValue() : 0;
        float true_v7 = priceOffset != 0 ? price.floatValue() : 0;
        // The slots passed as 0 with null or 0 carry no property in this call.
        Cursor.collect313311(cursor, 0, 0, descriptionOffset, description, urlOffset, url, 0, null, 0, null, productIdOffset,
                true_v, categoryIdOffset, true_v2, categoryOrderNumberProperty, true_v3, weightOffset,
                true_v4, itemsCountOffset, true_v5, orderNumberOffset, true_v6, priceOffset, true_v7, 0, 0);

        Boolean isTop = entity.isTop();
        int isTopOffset = isTop != null ? isTopProperty : 0;

        Boolean canUsePromo = entity.getCanUsePromo();
        int canUsePromoOffset = canUsePromo != null ? canUsePromoProperty : 0;

        Boolean canUseBonus = entity.getCanUseBonus();
        int canUseBonusOffset = canUseBonus != null ? canUseBonusProperty : 0;

        // Booleans go in as 1 or 0. A null Boolean gets offset 0, so the 0 beside it is not
        // stored. The value returned is the id the object was stored under.
        long collect = Cursor.collect004000(cursor, entity.getId(), 2, isTopOffset,
                isTopOffset != 0 && isTop.booleanValue() ? 1 : 0,
                canUsePromoOffset, canUsePromoOffset != 0 && canUsePromo.booleanValue() ? 1 : 0,
                canUseBonusOffset, canUseBonusOffset != 0 && canUseBonus.booleanValue() ? 1 : 0, 0, 0);
        // The entity is updated to carry the id it was stored under, and that same id is returned
        // to the caller.
        entity.setId(collect);
        return collect;
    }

    public static final class Factory implements CursorFactory<Suggest> {
        @Override
        public final Cursor<Suggest> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new SuggestCursor(tx, cursorHandle, boxStore);
        }
    }
}
