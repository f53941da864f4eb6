/*
 * Stores Status entities through ObjectBox. put reads the entity's fields, tags each non-null
 * string with its property offset, and passes them with the id to Cursor.collect313311. It then
 * writes the returned id back into the entity. Factory lets ObjectBox build this cursor for a
 * transaction.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class StatusCursor
  extends Cursor<Status> {
  public static final int descriptionOffset;
  public static final int nameOffset;

  public static final StatusEntityInfo.StatusIdGetter entityInfo;

  public StatusCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, StatusEntityInfo.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Status entity) {
      return entity.getId();
  }

  @Override
  public final long put(Status entity) {
      String name = entity.getName();
      // A null name gets offset 0 rather than nameOffset, so the name value is left out.
      int collect313311 = 0;
      if (name != null) {
          collect313311 = StatusCursor.nameOffset;
      }
      String description = entity.getDescription();
      int i = 0;
      if (description != null) {
          i = StatusCursor.descriptionOffset;
      }
      long id = entity.getId();
      // Unused property slots are passed as 0 so the native side skips them
      long putId = Cursor.collect313311(cursor, id, 3, collect313311, name, i, description, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
      // The entity keeps the id the store returned, so it matches the stored record.
      entity.setId(putId);
      return putId;
  }

  static {
    // Offsets 2 and 3 tag the name and description values in put.
    nameOffset = 2;
    descriptionOffset = 3;
    entityInfo = StatusEntityInfo.__ID_GETTER;
  }

  public static final class Factory
    implements CursorFactory<Status> {
    @Override
    public final Cursor<Status> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
          // Each call makes a new cursor tied to the given transaction and native cursor handle.
          return new StatusCursor(tx, cursor, boxStore);
      }
  }
}
