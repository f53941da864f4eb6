/*
 * Writes Favorite objects into an ObjectBox store. put reads the primitive id, the product id and
 * two boolean flags, and encodes each flag as 1 or 0. It sends all three values with their fixed
 * property ids in one collect call, then writes the returned id back into the favorite. Because id
 * is a primitive long, no null handling is needed.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class FavoriteCursor extends Cursor {
  public static final FavoriteEntityInfo.FavoriteIdGetter idProperty = FavoriteEntityInfo.__ID_GETTER;

  public static final int productIdPropertyId = 2;

  public static final int syncedPropertyId = 3;

  public static final int deletedPropertyId = 4;

  public FavoriteCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FavoriteEntityInfo.__INSTANCE, boxStore);
  }

  @Override
      public final long getId(Object value_) {
    Favorite favorite = (Favorite)value_;
    return favorite.getId();
  }

  @Override
      public final long put(Object value_) {
    Favorite favorite = (Favorite)value_;
    long id = favorite.getId();
    long productId = favorite.getProductId();
    // Booleans travel as longs, so true becomes 1L and false becomes 0L.
    long synced = favorite.getSynced() ? 1L : 0L;
    long deleted = favorite.getDeleted() ? 1L : 0L;
    // An id of 0 makes the store assign a new id. The last slot is unused and carries property id
    // 0.
    long assignedId = collect004000(cursor, id, 3, productIdPropertyId, productId, syncedPropertyId, synced, deletedPropertyId, deleted, 0, 0L);
    favorite.setId(assignedId);
    return assignedId;
  }

  public static final class Factory implements CursorFactory<Favorite> {
    @Override
    public final Cursor<Favorite> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FavoriteCursor(tx, cursor, boxStore);
    }
  }
}
