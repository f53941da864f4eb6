package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** 
 * Properties of entity CartItem.
*/
public final class CartItemInfo implements xc2<CartItem> {

    public static final CartItemInfo instance = new CartItemInfo();

    /** Cursor factory. */
    public static final CartItemCursor.CartItemCursorFactory cursorFactory = new CartItemCursor.CartItemCursorFactory();

    public static final Holder holder = new Holder();

    public static final class Holder {
    }

    /**
     * The same object as the second entry of columns.
     */
    public final static w96<CartItem> countColumn;

    public final static w96<CartItem>[] columns;

    static {
        // The static block runs after instance is set above, so every column gets a non-null
        // instance.
        w96 productIdColumn = new w96<>(instance, 1, "productId", "productId", 0);
        countColumn = new w96<>(instance, 3, "count", "count", 0);
        // The array order is 1, 3, 5, 4, so numbers do not follow position, and 2 is not used.
        columns = new w96[]{
            productIdColumn,
                countColumn,
                new w96<>(instance, 5, "frontProductId", "frontProductId", 0),
                new w96<>(instance, 4, "synced", "synced", 0) };
    }

        @Override
        public w96<CartItem>[] j() {
            return columns;
        }

        @Override
        public Class<CartItem> k() {
            return CartItem.class;
        }

        @Override
        public String l() {
            return "CartItem";
        }

        @Override
        public tj1<CartItem> t() {
            return cursorFactory;
        }

    }
