/*
 * Writes CartItem entities into an ObjectBox store. put packs frontProductId, count and synced
 * into one native collect call keyed by productId, then writes the returned id back onto the item.
 * The nested factory lets ObjectBox create this cursor for each transaction.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class CartItemCursor extends Cursor<CartItem> {
    public static final CartItemInfo.Holder properties = CartItemInfo.holder;
    /**
     * These are property ids in the entity model. put passes the same values, including 5 for
     * frontProductId as a literal, so they must change together.
     */
    public static final int __id_frontProductId = 5;
    public static final int __id_count = 3;
    public static final int __id_synced = 4;

    public CartItemCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, CartItemInfo.instance, boxStore);
    }

    @Override // io.objectbox.Cursor
    public final long getId(CartItem cartItem) {
        return cartItem.getProductId();
    }

    @Override // io.objectbox.Cursor
    public final long put(CartItem cartItem) {
        String frontProductId = cartItem.getFrontProductId();
        // A property id of 0 leaves that slot unused, so a null frontProductId is not written.
        int frontProductIdProperty = frontProductId != null ? 5 : 0;
        long productId = cartItem.getProductId();
        // synced is stored in a long slot as 1 or 0. The remaining slots are unused and are passed
        // as 0 or null.
        long id = Cursor.collect313311(this.cursor, productId, 3, frontProductIdProperty, frontProductId, 0, null, 0, null, 0, null, __id_count, cartItem.getCount(), __id_synced, cartItem.getSynced() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // productId doubles as the entity id, so after put it holds the id the store returned.
        cartItem.setProductId(id);
        return id;
    }

    public static final class CartItemCursorFactory implements CursorFactory<CartItem> {
        @Override // io.objectbox.internal.CursorFactory
        public final Cursor<CartItem> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new CartItemCursor(transaction, cursorHandle, boxStore);
        }
    }
}
