/*
 * Writes DictionaryEntry objects into an ObjectBox store. put maps each nullable field to a
 * numbered property and sends the string fields and the remaining fields in two collect calls. It
 * then copies the id that the store returns back into the entry. getId reports 0 for an entry that
 * has no id yet, and the nested Factory creates a cursor for a given transaction.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class DictionaryEntryCursor extends Cursor {
  public DictionaryEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DictionaryEntryEntityInfo.__INSTANCE, boxStore);
  }

  @Override
      public final long getId(Object value_) {
    Long id = ((DictionaryEntry)value_).getId();
    if (id != null) {
      return id;
    }
    // A null id becomes 0, the value ObjectBox uses for an object that has not been stored yet.
    return 0L;
  }

  @Override
      public final long put(Object value_) {
    DictionaryEntry entry = (DictionaryEntry)value_;
    // Property ids; 0 marks a property without a value.
    String code = entry.getCode();
    int codeProperty = (code != null) ? 2 : 0;
    String cityName = entry.getCityName();
    int cityNameProperty = (cityName != null) ? 4 : 0;
    String title = entry.getTitle();
    int titleProperty = (title != null) ? 6 : 0;
    String key = entry.getKey();
    int keyProperty = (key != null) ? 7 : 0;
    // The first call stores the string properties, the second completes the object and returns its id.
    collect400000(cursor, 0L, 1, codeProperty, code, cityNameProperty, cityName, titleProperty, title, keyProperty, key);
    Long id = entry.getId();
    String content = entry.getContent();
    int contentProperty = (content != null) ? 8 : 0;
    Long cityId = entry.getCityId();
    int cityIdProperty = (cityId != null) ? 5 : 0;
    Integer clientId = entry.getClientId();
    int clientIdProperty = (clientId != null) ? 3 : 0;
    // With a null id, 0 is sent and the store assigns a new id. An existing id updates that stored
    // object instead.
    long idValue = (id != null) ? id.longValue() : 0L;
    long cityIdValue = (cityIdProperty != 0) ? cityId.longValue() : 0L;
    // clientId is an Integer widened to long, so, for example, 42 is sent as 42L in a long slot.
    long clientIdValue = (clientIdProperty != 0) ? clientId.intValue() : 0L;
    // Unused slots carry property id 0, so they write nothing.
    long assignedId = collect313311(cursor, idValue, 2, contentProperty, content, 0, null, 0, null, 0, null, cityIdProperty, cityIdValue, clientIdProperty, clientIdValue, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    entry.setId(assignedId);
    return assignedId;
  }

  public static final class Factory implements CursorFactory<DictionaryEntry> {
    @Override
    public final Cursor<DictionaryEntry> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DictionaryEntryCursor(tx, cursor, boxStore);
    }
  }
}
