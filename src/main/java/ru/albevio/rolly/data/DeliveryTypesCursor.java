/*
 * Writes DeliveryTypes entities into an ObjectBox store. The Factory makes a cursor for each
 * transaction and handle. put sends the id, name and description in one native call, then writes
 * the returned row id back to the entity.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes {@link DeliveryTypes} entities.
 */
public final class DeliveryTypesCursor extends Cursor {
    public final static DeliveryTypesEntityInfo.DeliveryTypesIdGetter idGetter = DeliveryTypesEntityInfo.__ID_GETTER;
    public final static int nameId = 2;
    public final static int descriptionId = 3;

    public final static class Factory implements CursorFactory<DeliveryTypes> {
        @Override
        public final Cursor<DeliveryTypes> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DeliveryTypesCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public DeliveryTypesCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DeliveryTypesEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Object entity) {
        DeliveryTypes deliveryTypes = (DeliveryTypes) entity;
        return deliveryTypes.getId();
    }

    @Override
    public final long put(Object entity) {
        DeliveryTypes deliveryTypes = (DeliveryTypes) entity;
        // A property id of 0 makes the store skip that value.
        String name = deliveryTypes.getName();
        int __id2 = name != null ? nameId : 0;
        String description = deliveryTypes.getDescription();
        int __id3 = description != null ? descriptionId : 0;

        long id = deliveryTypes.getId();
        // name and description take the first two string slots with property ids 2 and 3, or 0 and
        // null when absent so the store skips them; every remaining slot is empty, and flag 3 is
        // passed as in CountryCursor.
        long assignableRowId = collect313311(this.cursor, id, 3,
                __id2, __id2 != 0 ? name : null, __id3, __id3 != 0 ? description : null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the id back gives a new entity with id 0 the id the store assigned, so a later
        // put of it writes to that row.
        deliveryTypes.setId(assignableRowId);
        return assignableRowId;
    }
}
