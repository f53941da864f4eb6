/*
 * Writes Product entities into an ObjectBox store through a native cursor. put reads every field
 * and gives each nullable one a property id of 0 when it is null, so the store skips it. It then
 * pushes the values in five collect calls grouped by type: the first passes flag 1 to open the
 * record, and the last passes the entity id with flag 2 to finish it. The id that the final call
 * returns is written back onto the entity. Factory lets the store create this cursor for each
 * transaction.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * CURSOR-класс базы данных
 */
public final class ProductCursor extends Cursor<Product> {
    public final static ProductEntityInfo.ProductIdGetter PROPERTIES = ProductEntityInfo.__ID_GETTER;
    /**
     * Property ids of Product in the store; each is passed next to its value in the collect calls,
     * and a 0 in its place makes the store ignore that slot.
     */
    public final static int FRONT_PRODUCT_ID = 2;
    public final static int NAME = 4;
    public final static int IMAGE = 5;
    public final static int PRICE = 6;
    public final static int CATEGORY_ID = 7;
    public final static int IS_TOP = 8;
    public final static int WEIGHT = 9;
    public final static int ITEMS_COUNT = 10;
    public final static int DESCRIPTION = 11;
    public final static int URL = 12;
    public final static int CAN_USE_PROMO = 14;
    public final static int CAN_USE_BONUS = 15;
    public final static int CALORIES = 16;
    public final static int PROTEINS = 17;
    public final static int FATS = 18;
    public final static int CARBOHYDRATES = 19;
    public final static int OLD_PRICE = 21;
    public final static int VIDEO_URL = 22;
    public final static int ORDER_NUMBER = 13;
    public final static int QUANTITY = 20;
    public final static int PRODUCT_ID = 3;
    public final static int MENU_ITEM_ID = 24;
    public final static int COUNT = 25;

    public ProductCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Binds the cursor to the Product entity info, which gives the store the property layout
        // these ids refer to.
        super(tx, cursor, ProductEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Product entity) {
        return entity.getId();
    }

    @Override
    public final long put(Product entity) {
        String frontProductId = entity.getFrontProductId();
        // A null string gets slot id 0, so only the present strings are stored; for example, a
        // null image gives __id3 = 0 and the image is left out.
        int __id1 = frontProductId != null ? FRONT_PRODUCT_ID : 0;
        String name = entity.getName();
        int __id2 = name != null ? NAME : 0;
        String image = entity.getImage();
        int __id3 = image != null ? IMAGE : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? DESCRIPTION : 0;
        // First call: flag 1 starts a new record, and the key is 0 because the id comes only from
        // the completing call.
        collect400000(cursor, 0, 1, __id1, frontProductId, __id2, name, __id3, image, __id4, description);


        String url = entity.getUrl();
        int __id5 = url != null ? URL : 0;
        String videoUrl = entity.getVideoUrl();
        int __id6 = videoUrl != null ? VIDEO_URL : 0;


        Long categoryId = entity.getCategoryId();
        int __id7 = categoryId != null ? CATEGORY_ID : 0;
        Long menuItemId = entity.getMenuItemId();
        int __id8 = menuItemId != null ? MENU_ITEM_ID : 0;
        Integer weight = entity.getWeight();
        int __id9 = weight != null ? WEIGHT : 0;
        Integer itemsCount = entity.getItemsCount();
        int __id10 = itemsCount != null ? ITEMS_COUNT : 0;
        Float price = entity.getPrice();
        int __id11 = price != null ? PRICE : 0;


        // Values are unboxed only when their id is non-zero, because unboxing a null Long, Integer
        // or Float throws NullPointerException; the 0 used instead is dropped with its slot.
        long id1 = __id7 != 0 ? categoryId : 0;
        // productId and orderNumber are passed with fixed ids, so they are written on every put.
        long id2 = entity.getProductId();
        long id3 = __id8 != 0 ? menuItemId : 0;
        int id4 = __id9 != 0 ? weight : 0;
        int id5 = __id10 != 0 ? itemsCount : 0;
        int id6 = entity.getOrderNumber();
        float id7 = __id11 != 0 ? price : 0;


        // Fills url and videoUrl as strings, categoryId, productId and menuItemId as longs,
        // weight, itemsCount and orderNumber as ints, and price as the float; the byte-array and
        // double slots are left at 0.
        collect313311(cursor, 0, 0,
                __id5, url, __id6, videoUrl, 0, null, 0, null,
                __id7, id1,
                PRODUCT_ID, id2,
                __id8, id3,
                __id9, id4,
                __id10, id5,
                ORDER_NUMBER, id6,
                __id11, id7,
                0, 0);

        Float calories = entity.getCalories();
        int ctx_id13 = calories != null ? CALORIES : 0;
        Float proteins = entity.getProteins();
        int ctx_id14 = proteins != null ? PROTEINS : 0;
        Float fats = entity.getFats();
        int ctx_id15 = fats != null ? FATS : 0;
        long ctx_id16 = entity.getQuantity();
        long ctx_id17 = entity.getCount();
        float ctx_idf18 = ctx_id13 != 0 ? calories : 0;
        float ctx_id19f = ctx_id14 != 0 ? proteins : 0;
        float ctx_id110f = ctx_id15 != 0 ? fats : 0;
        // Quantity and count go in as longs, and calories, proteins and fats as floats; the double
        // slots stay empty.
        collect002033(cursor,
                0, 0,
                QUANTITY, ctx_id16,
                COUNT, ctx_id17,
                ctx_id13, ctx_idf18,
                ctx_id14, ctx_id19f,
                ctx_id15, ctx_id110f,
                0, 0, 0, 0, 0, 0);

        Boolean isTop = entity.isTop();
        int ctx_id17k = isTop != null ? IS_TOP : 0;
        Float carbohydrates = entity.getCarbohydrates();
        int ctx_id18k = carbohydrates != null ? CARBOHYDRATES : 0;
        boolean ctx_79l = false;
        // isTop stays false unless present; when it is absent its id is 0, so that false is never
        // stored.
        ctx_79l = ctx_id17k != 0 ? isTop : ctx_79l;

        boolean ctx_id18l = entity.getCanUsePromo();
        boolean ctx_id19l = entity.getCanUseBonus();

        float ctx_id20f = ctx_id18k != 0 ? carbohydrates : 0;

        // Booleans are written as long 1 or 0 in the three long slots, and carbohydrates takes the
        // single float slot.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                ctx_id17k, ctx_79l ? 1 : 0,
                CAN_USE_PROMO, ctx_id18l ? 1 : 0,
                CAN_USE_BONUS, ctx_id19l ? 1 : 0,
                0, 0, 0, 0, 0, 0, ctx_id18k, ctx_id20f, 0, 0);

        Float ctx_iolrd = entity.getOldPrice();
        int ctx_id18oldPrice = ctx_iolrd != null ? OLD_PRICE : 0;
        // oldPrice follows the same null rule: null gives id 0 and no stored value.
        float ctx_id19oldPrice = ctx_id18oldPrice != 0 ? ctx_iolrd : 0;

        // the last call completes the entity and returns its stored id
        long __assignedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, ctx_id18oldPrice, ctx_id19oldPrice, 0, 0);
        // Copies the store-assigned id onto the object so it carries the id of its record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store build a ProductCursor for a given transaction and native cursor handle.
     */
    public final static class Factory implements CursorFactory<Product> {
        @Override
        public final Cursor<Product> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProductCursor(tx, cursor, boxStore);
        }
    }
}
