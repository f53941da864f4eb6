/*
 * Writes PickPoint entities to an ObjectBox store. The entity has two Double properties, but
 * collect313311 carries only one double slot per call. put therefore sends the properties in two
 * batches: the address, the two numeric ids and the longitude first, then the latitude with the
 * entity id. The key returned by the second call becomes the entity's id.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

final public class PickPointCursor extends Cursor {
  static final public PickPointEntityInfo.PickPointIdGetter CURSOR_FACTORY
      = PickPointEntityInfo.__ID_GETTER;
  /**
   * ObjectBox property ids of the stored columns. Each is used as its slot's index only when the
   * value is non-null, and 0 means the slot is skipped.
   */
  static final public int ADDRESS_PROP_ID = 2;
  static final public int INTEGER_PROP_ID = 3;
  static final public int LONG_PROP_ID = 4;
  static final public int DOUBLE_PROP_ID = 5;
  static final public int LATITUDE_PROP_ID = 6;

  public PickPointCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PickPointEntityInfo.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Object o) {
    PickPoint entity = (PickPoint) o;
    return entity.getId();
  }

  @Override
  public final long put(Object o) {
    PickPoint entity = (PickPoint) o;
    String valueAddress = entity.getAddress();
    int valueAddressIndex = valueAddress != null ? ADDRESS_PROP_ID : 0;

    Long valueLong = entity.getCityId();
    // The city id is stored under LONG_PROP_ID, while the client id below goes under
    // INTEGER_PROP_ID.
    int valueLongIndex = valueLong != null ? LONG_PROP_ID : 0;

    Integer valueInt = entity.getClientId();
    int valueIntIndex = valueInt != null ? INTEGER_PROP_ID : 0;

    Double valueDouble = entity.getLon();
    int valueDoubleIndex = valueDouble != null ? DOUBLE_PROP_ID : 0;

    // properties are sent in two batches; only the second call yields the entity id
    collect313311(
        cursor,
        0L, 1,
        // collect strings
        valueAddressIndex, valueAddress,
        0, null,
        0, null,
        // collect byte arrays
        0, null,
        // collect longs
        valueLongIndex, valueLongIndex != 0 ? valueLong : 0L,
        valueIntIndex, valueIntIndex != 0 ? valueInt.intValue() : 0L,
        0, 0L,
        // collect integers
        0, 0,
        0, 0,
        0, 0,
        // collect floats
        0, 0.0F,
        // collect doubles
        valueDoubleIndex, valueDoubleIndex != 0 ? valueDouble : 0.0);

    // The double variables are reused for latitude once longitude has been handed to the first
    // batch.
    valueDouble = entity.getLat();
    valueDoubleIndex = valueDouble != null ? LATITUDE_PROP_ID : 0;

    long id = entity.getId();
    // Flags 2 mark the batch that completes the object. Its key is the entity's id, or 0 for an
    // entity that has not been stored yet.
    long key = collect313311(
        cursor,
        id, 2,
        // collect strings
        0, null,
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
        valueDoubleIndex, valueDoubleIndex != 0 ? valueDouble : 0.0);
    // Stores the id ObjectBox returned, so a new PickPoint has its assigned id after put and later
    // puts update that row.
    entity.setId(key);
    return key;
  }

  static final public class PickPointCursorFactory implements CursorFactory<PickPoint> {
    @Override
    public final Cursor<PickPoint> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new PickPointCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
