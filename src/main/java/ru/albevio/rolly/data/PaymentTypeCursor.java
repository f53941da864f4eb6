/*
 * Writes PaymentType entities to an ObjectBox store. put sends the two strings and the two flags,
 * with each flag encoded as a long, to the native cursor in one collect313311 call. The returned
 * key is then written back as the entity's id. Any null field gets property id 0, so that slot is
 * left unwritten.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

final public class PaymentTypeCursor extends Cursor {
  static final public PaymentTypeEntityInfo.PaymentTypeIdGetter CURSOR_FACTORY = PaymentTypeEntityInfo.__ID_GETTER;
  /**
   * ObjectBox property ids of the stored columns. Each is passed as its slot's index only when the
   * value is non-null.
   */
  static final public int NAME_PROP_ID = 2;
  static final public int DESCRIPTION_PROP_ID = 3;
  static final public int VISIBLE_PROP_ID = 4;
  static final public int IS_ENABLED_PROP_ID = 5;

  public PaymentTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PaymentTypeEntityInfo.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Object o) {
    PaymentType entity = (PaymentType) o;
    return entity.getId();
  }

  @Override
  public final long put(Object o) {
    PaymentType entity = (PaymentType) o;
    String valueName = entity.getName();
    int valueNameIndex = valueName != null ? NAME_PROP_ID : 0;

    String valueDescription = entity.getDescription();
    int valueDescriptionIndex = valueDescription != null ? DESCRIPTION_PROP_ID : 0;

    Boolean valueVisible = entity.getVisible();
    // A null Boolean gets index 0, so the long slot below is skipped.
    int valueVisibleIndex = valueVisible != null ? VISIBLE_PROP_ID : 0;

    Boolean valueIsEnabled = entity.getIsEnabled();
    int valueIsEnabledIndex = valueIsEnabled != null ? IS_ENABLED_PROP_ID : 0;

    long valueId = entity.getId();
    // Flags 3 mark this call as both the first and the complete batch for the object.
    long key = collect313311(
        cursor,
        valueId, 3,
        // collect strings
        valueNameIndex, valueName,
        valueDescriptionIndex, valueDescription,
        0, null,
        // collect byte arrays
        0, null,
        // collect longs (booleans are stored as 1 or 0)
        valueVisibleIndex, valueVisibleIndex != 0 && valueVisible ? 1L : 0L,
        valueIsEnabledIndex, valueIsEnabledIndex != 0 && valueIsEnabled ? 1L : 0L,
        0, 0L,
        // collect integers
        0, 0,
        0, 0,
        0, 0,
        // collect floats
        0, 0.0F,
        // collect doubles
        0, 0.0);

    // Gives a newly inserted entity the id ObjectBox assigned it, so the next put updates the same
    // row.
    entity.setId(key);
    return key;
  }

  static final public class PaymentTypeCursorFactory implements CursorFactory<PaymentType> {
    @Override
    public final Cursor<PaymentType> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new PaymentTypeCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
