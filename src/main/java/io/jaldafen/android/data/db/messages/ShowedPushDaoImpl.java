/*
 * Records ShowedPush ids and checks whether one exists, through a shared RoomDatabase. Unlike the
 * suspending lookups beside it, both insert and getById here block the calling thread through
 * DBUtil.performBlocking: inserts run inside a transaction and lookups run read-only. The entity's
 * id is read through getId and passed to the constructor.
 */
package io.jaldafen.android.data.db.messages;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

public final class ShowedPushDaoImpl implements ShowedPushDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ShowedPush> __insertAdapterOfShowedPush;

  public ShowedPushDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfShowedPush = new EntityInsertAdapter<ShowedPush>() {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting an id that breaks a unique or primary key constraint
        // overwrite the existing row rather than fail.
        return "INSERT OR REPLACE INTO `ShowedPush` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final ShowedPush entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ShowedPush push) {
    // Throws NullPointerException for a null push before the write starts.
    push.getClass();
    DBUtil.performBlocking(__db, false, true, (db) -> {
      __insertAdapterOfShowedPush.insert(db, push);
      return null;
    });
  }

  /**
   * Returns the first row whose id matches, or null when none does. A null pushId also gives null,
   * since `id = NULL` matches no row.
   */
  @Override
  public ShowedPush getById(final String pushId) {
    return DBUtil.performBlocking(__db, true, false, (db) -> {
      final String _sql = "SELECT * FROM showedpush WHERE id = ?";
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (pushId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pushId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ShowedPush _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          _result = new ShowedPush(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when the column lookup throws.
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
