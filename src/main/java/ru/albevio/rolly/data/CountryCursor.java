/*
 * Writes Country entities into an ObjectBox store. The nested Factory creates a cursor for each
 * transaction and handle. put sends the id and name in a single native call, then stores the
 * returned row id back in the Country.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes {@link Country} entities.
 */
public final class CountryCursor extends Cursor {
    public final static CountryEntityInfo.CountryIdGetter idGetter = CountryEntityInfo.__ID_GETTER;
    public final static int nameId = 2;

    public final static class Factory implements CursorFactory<Country> {
        @Override
        public final Cursor<Country> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CountryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public CountryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CountryEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Object entity) {
        Country country = (Country) entity;
        return country.getId();
    }

    @Override
    public final long put(Object entity) {
        Country country = (Country) entity;
        // A property id of 0 makes the store skip that value.
        String name = country.getName();
        int __id2 = name != null ? nameId : 0;
        long id = country.getId();
        // One call with flag 3 does the whole put: only the first string slot holds name, and
        // every other slot is 0 or null. name goes in only when its property id is non-zero, so a
        // null name is skipped by the store.
        long assignableRowId = collect313311(this.cursor, id, 3,
                __id2, __id2 != 0 ? name : null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // A new Country with id 0 receives the id the store assigned.
        country.setId(assignableRowId);
        return assignableRowId;
    }
}
