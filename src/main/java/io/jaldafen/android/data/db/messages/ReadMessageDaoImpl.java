package io.jaldafen.android.data.db.messages;

import java.util.Collections;
import java.util.List;

import unnamed.Continuation2;
import unnamed.Database;
import unnamed.DbUtil;
import unnamed.InsertAdapter;
import unnamed.Statement;
import unnamed.StatementUtil;

public final class ReadMessageDaoImpl implements ReadMessageDao {
  private final Database __db;

  private final InsertAdapter<ReadMessage> __insertAdapterOfReadMessage;

  public ReadMessageDaoImpl(final Database __db) {
    this.__db = __db;
    this.__insertAdapterOfReadMessage = new InsertAdapter<ReadMessage>() {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique key is replaced, so inserting the same entity again
        // raises no constraint error.
        return "INSERT OR REPLACE INTO `ReadMessage` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final Statement statement, final ReadMessage entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.id);
        }
      }
    };
  }

  @Override
  public void insert(final ReadMessage entity) {
    // Throws NullPointerException for a null entity before any database work starts.
    entity.getClass();
    DbUtil.performBlocking(__db, false, true, (db) -> {
      __insertAdapterOfReadMessage.insert(db, entity);
      return null;
    });
  }

  @Override
  public Object getById(final String messageId, final Continuation2<? super ReadMessage> p2) {
    Database database = __db;
    return DbUtil.performSuspending(p2, (db) -> {
      final String _sql = "SELECT * FROM readmessage WHERE id = ?";
      final Statement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, messageId);
        }
        final int _cursorIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ReadMessage _result;
        // Only the first matching row is read. No match gives null, and a null messageId always
        // gives null because "id = NULL" is never true.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          _result = new ReadMessage(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, database, true);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
