/*
 * Writes ExternalUrl objects into an ObjectBox store. put turns each nullable field into its
 * property id, or into 0 when the field is null. It sends the three strings and three longs
 * together in one collect call and stores the returned id back into the object. getId reports 0
 * for an object that has no id, and the nested Factory creates a cursor for a given transaction.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class ExternalUrlCursor extends Cursor {
  public ExternalUrlCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ExternalUrlEntityInfo.__INSTANCE, boxStore);
  }

  @Override
      public final long getId(Object value_) {
    Long id = ((ExternalUrl)value_).getId();
    if (id != null) {
      return id;
    }
    return 0L;
  }

  @Override
      public final long put(Object value_) {
    ExternalUrl externalUrl = (ExternalUrl)value_;
    // Property ids; 0 marks a property without a value.
    Long id = externalUrl.getId();
    String title = externalUrl.getTitle();
    int titleProperty = (title != null) ? 2 : 0;
    String key = externalUrl.getKey();
    int keyProperty = (key != null) ? 3 : 0;
    String url = externalUrl.getUrl();
    int urlProperty = (url != null) ? 4 : 0;
    Long clientId = externalUrl.getClientId();
    int clientIdProperty = (clientId != null) ? 5 : 0;
    Long cityId = externalUrl.getCityId();
    int cityIdProperty = (cityId != null) ? 6 : 0;
    Long pointId = externalUrl.getPointId();
    int pointIdProperty = (pointId != null) ? 7 : 0;
    // A null id sends 0, so the store assigns a new id. A non-null id targets that stored object.
    long idValue = (id != null) ? id.longValue() : 0L;
    long clientIdValue = (clientIdProperty != 0) ? clientId.longValue() : 0L;
    long cityIdValue = (cityIdProperty != 0) ? cityId.longValue() : 0L;
    long pointIdValue = (pointIdProperty != 0) ? pointId.longValue() : 0L;
    // One call carries every field, so the flag argument is 3, where DictionaryEntryCursor splits
    // its fields over calls flagged 1 and 2. Unused slots get property id 0.
    long assignedId = collect313311(cursor, idValue, 3, titleProperty, title, keyProperty, key, urlProperty, url, 0, null, clientIdProperty, clientIdValue, cityIdProperty, cityIdValue, pointIdProperty, pointIdValue, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    externalUrl.setId(assignedId);
    return assignedId;
  }

  public static final class Factory implements CursorFactory<ExternalUrl> {
    @Override
    public final Cursor<ExternalUrl> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ExternalUrlCursor(tx, cursor, boxStore);
    }
  }
}
