/*
 * Writes Category entities into an ObjectBox store. put turns each nullable field into its
 * property id, or 0 when the field is null, and passes them in one native collect call keyed by
 * the category id. It then stores the returned id back on the category. The nested factory creates
 * the cursor for each transaction.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class CategoryCursor extends Cursor<Category> {
    public static final CategoryEntityInfo.CategoryIdGetter properties = CategoryEntityInfo.__ID_GETTER;
    /**
     * These are property ids in the entity model, and put repeats them as the literals 2, 3 and 4.
     */
    public static final int __id_name = 2;
    public static final int __id_description = 3;
    public static final int __id_orderNumber = 4;

    public CategoryCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, CategoryEntityInfo.__INSTANCE, boxStore);
    }

    @Override // io.objectbox.Cursor
    public final long getId(Category category) {
        return category.getId();
    }

    @Override // io.objectbox.Cursor
    public final long put(Category category) {
        String name = category.getName();
        int nameProperty = name != null ? 2 : 0;
        String description = category.getDescription();
        int descriptionProperty = description != null ? 3 : 0;
        Integer orderNumber = category.getOrderNumber();
        // Example: a null orderNumber gives property id 0 and value 0L in the call below, so
        // nothing is written for it. An orderNumber of 5 gives property id 4 and value 5.
        int orderNumberProperty = orderNumber != null ? 4 : 0;
        // The id from getId goes in and the id the store returns comes out. setId then keeps the
        // object in step with the store.
        long id = Cursor.collect313311(this.cursor, category.getId(), 3, nameProperty, name, descriptionProperty, description, 0, null, 0, null, orderNumberProperty, orderNumberProperty != 0 ? orderNumber.intValue() : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        category.setId(id);
        return id;
    }

    public static final class CategoryCursorFactory implements CursorFactory<Category> {
        @Override // io.objectbox.internal.CursorFactory
        public final Cursor<Category> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new CategoryCursor(transaction, cursorHandle, boxStore);
        }
    }
}
