/*
 * Writes Partner entities to an ObjectBox store. put sends the id and the optional name to the
 * native cursor in a single collect313311 call, and then stores the key it returns back into the
 * entity. getId lets ObjectBox read an entity's current id.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

final public class PartnerCursor extends Cursor {
  static final public PartnerEntityInfo.PartnerIdGetter CURSOR_FACTORY = PartnerEntityInfo.__ID_GETTER;
  /**
   * ObjectBox property id of the name column. It is used as the string slot's index whenever a
   * name is present.
   */
  static final public int ID_PROP_ID = 2;

  public PartnerCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PartnerEntityInfo.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Object o) {
    Partner entity = (Partner) o;
    return entity.getId();
  }

  @Override
  public final long put(Object o) {
    Partner entity = (Partner) o;
    String valueName = entity.getName();
    // A property id of 0 tells collect313311 to skip the slot, so a null name is not written at
    // all.
    int valueNameIndex = valueName != null ? ID_PROP_ID : 0;

    long valueId = entity.getId();
    // Flags 3 mark this call as both the first and the complete batch for the object. Every unused
    // slot is passed with id 0.
    long key = collect313311(
        cursor,
        valueId, 3,
        // collect strings
        valueNameIndex, valueName,
        0, null,
        0, null,
        // collect byte arrays
        0, null,
        // collect longs
        0, 0L,
        0, 0L,
        0, 0L,
        // collect integers
        0, 0,
        0, 0,
        0, 0,
        // collect floats
        0, 0.0F,
        // collect doubles
        0, 0.0);

    // ObjectBox returns the key it stored under, which for a new entity is a freshly assigned id.
    // Writing it back means a later put updates that entity instead of inserting another one.
    entity.setId(key);
    return key;
  }

  static final public class PartnerCursorFactory implements CursorFactory<Partner> {
    @Override
    public final Cursor<Partner> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new PartnerCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
