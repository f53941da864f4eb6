/*
 * Describes CartItem to ObjectBox, with productId serving as the object id. Because the id is
 * unique within a box, there is at most one stored CartItem per product. The static block sets up
 * the four properties, exposing count as a named field. The Holder reads the id directly from
 * getProductId.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** 
 * Properties of entity CartItem.
*/
public final class CartItemInfo implements EntityInfo<CartItem> {

    public static final CartItemInfo instance = new CartItemInfo();

    /** Cursor factory. */
    public static final CartItemCursor.CartItemCursorFactory cursorFactory = new CartItemCursor.CartItemCursorFactory();

    public static final Holder holder = new Holder();

    public static final class Holder implements IdGetter<CartItem> {
        @Override
        public long getId(CartItem entity) {
            // The product id is the ObjectBox id, so reading or replacing a cart entry goes by
            // product.
            return entity.getProductId();
        }
    }

    public final static Property<CartItem> countColumn;

    public final static Property<CartItem>[] columns;

    static {
        Property productIdColumn = new Property<>(instance, 0, 1, long.class, "productId", true, "productId");
        // count has ordinal 1 but model id 3. Further on, frontProductId (ordinal 2) has id 5 and
        // synced (ordinal 3) has id 4, so ids need not follow array order.
        countColumn = new Property<>(instance, 1, 3, int.class, "count");
        columns = new Property[]{
            productIdColumn,
                countColumn,
                new Property<>(instance, 2, 5, String.class, "frontProductId"),
                new Property<>(instance, 3, 4, boolean.class, "synced") };
    }

        @Override
        public Property<CartItem>[] getAllProperties() {
            return columns;
        }

        @Override
        public Class<CartItem> getEntityClass() {
            return CartItem.class;
        }

        @Override
        public String getDbName() {
            return "CartItem";
        }

        @Override
        public CursorFactory<CartItem> getCursorFactory() {
            return cursorFactory;
        }

        @Override
        public String getEntityName() {
            return "CartItem";
        }

        @Override
        public int getEntityId() {
            return 6;
        }

        @Override
        public Property<CartItem> getIdProperty() {
            // The id property here is productIdColumn, which must stay first.
            return columns[0];
        }

        @Override
        public IdGetter<CartItem> getIdGetter() {
            return holder;
        }

    }
