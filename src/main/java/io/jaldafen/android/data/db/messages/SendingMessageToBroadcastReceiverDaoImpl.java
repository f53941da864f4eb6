/*
 * Stores and looks up SendingMessageToBroadcastReceiver rows, each holding only an id, on a shared
 * RoomDatabase. The constructor builds one insert adapter that insert reuses for a blocking write
 * inside a transaction. getById prepares its own read-only query and runs it through
 * DBUtil.performSuspending, so the caller's Continuation receives the row or null.
 */
package io.jaldafen.android.data.db.messages;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

public final class SendingMessageToBroadcastReceiverDaoImpl implements SendingMessageToBroadcastReceiverDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SendingMessageToBroadcastReceiver> __insertAdapterOfSendingMessageToBroadcastReceiver;

  public SendingMessageToBroadcastReceiverDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSendingMessageToBroadcastReceiver = new EntityInsertAdapter<SendingMessageToBroadcastReceiver>() {
      @Override
      public String createQuery() {
        // OR REPLACE turns a repeated id that breaks a unique or primary key constraint into a
        // replacement of the existing row rather than an error.
        return "INSERT OR REPLACE INTO `SendingMessageToBroadcastReceiver` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final SendingMessageToBroadcastReceiver entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.id);
        }
      }
    };
  }

  @Override
  public void insert(final SendingMessageToBroadcastReceiver entity) {
    // Throws NullPointerException on a null entity before the database is touched.
    entity.getClass();
    DBUtil.performBlocking(__db, false, true, (db) -> {
      __insertAdapterOfSendingMessageToBroadcastReceiver.insert(db, entity);
      return null;
    });
  }

  /**
   * Returns the row or the coroutine suspension marker, as a Kotlin suspend function called from
   * Java does; in the second case, p2 later receives the value.
   */
  @Override
  public Object getById(final String messageId, final Continuation<? super SendingMessageToBroadcastReceiver> p2) {
    RoomDatabase database = __db;
    return DBUtil.performSuspending(database, true, false, (db) -> {
      // The table name is matched regardless of case, so this query reaches the same table the
      // adapter writes to.
      final String _sql = "SELECT * FROM SendingMessageToBroadcastReceiver WHERE id = ?";
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, messageId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final SendingMessageToBroadcastReceiver _result;
        // At most one row is read. No match, or a null messageId (since `id = NULL` matches
        // nothing), gives null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          _result = new SendingMessageToBroadcastReceiver(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, p2);
  }

  /**
   * Returns an immutable empty list, because the only column is text and is bound directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
