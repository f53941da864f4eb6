/*
 * Persists FailSendingMessage rows in a Room-backed SQLite table and reads them back as objects.
 * The constructor builds one insert adapter that holds the sixteen-column INSERT OR REPLACE
 * statement and its binder; insert reuses it, while the two list queries, remove and
 * updateProcessStatus each prepare, run and close their own statement. Every method runs
 * synchronously through DBUtil.performBlocking on the shared RoomDatabase: writes run inside a
 * transaction, reads run read-only without one. The inSendingProcess column ties the methods
 * together. Both list queries return only rows where it equals 0, so setting it nonzero through
 * updateProcessStatus hides a row until it is set back to 0 or the row is removed.
 */
package io.jaldafen.android.data.db.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

public final class FailSendingMessageDaoImpl implements FailSendingMessageDao {
  /**
   * Every method sends its work through this one database, so all of them see the same table.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call, so the SQL text and the binding
   * logic are not rebuilt per row.
   */
  private final EntityInsertAdapter<FailSendingMessage> __insertAdapterOfFailSendingMessage;

  public FailSendingMessageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFailSendingMessage = new EntityInsertAdapter<FailSendingMessage>() {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that breaks a unique or primary key constraint be deleted and
        // replaced by the new one, instead of the insert failing. The sixteen placeholders follow
        // the column list in order, and bind fills them by the same positions 1 to 16.
        return "INSERT OR REPLACE INTO `FailSendingMessage` (`id`,`randomId`,`conversationId`,`created`,`body`,`bodyJson`,`read`,`type`,`sentVia`,`first`,`direction`,`status`,`replyType`,`messageFrom`,`attachPath`,`inSendingProcess`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field by position, and a null field becomes SQL NULL. The positions must match
      // the column order in createQuery, so adding or moving a column means changing both places
      // together.
      @Override
      public void bind(final SQLiteStatement statement, final FailSendingMessage entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.id);
        }
        if (entity.randomId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.randomId);
        }
        if (entity.conversationId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.conversationId);
        }
        if (entity.created == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.created);
        }
        if (entity.body == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.body);
        }
        if (entity.bodyJson == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.bodyJson);
        }
        // SQLite has no boolean type, so Boolean fields are stored as integers: true binds 1,
        // false binds 0, and null stays NULL. For example, read = true is stored as 1 at position
        // 7.
        final Integer _tmp;
        if (entity.read == null) {
          _tmp = null;
        } else {
          _tmp = entity.read ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.type == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.type);
        }
        if (entity.sentVia == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.sentVia);
        }
        // Same Boolean-to-integer rule for first. Position 10 must stay aligned with `first` in
        // the column list.
        final Integer _tmp_1;
        if (entity.first == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.first ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.direction == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.direction);
        }
        if (entity.status == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.status);
        }
        if (entity.replyType == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.replyType);
        }
        if (entity.messageFrom == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.messageFrom);
        }
        if (entity.attachPath == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.attachPath);
        }
        // A row inserted with inSendingProcess = true is stored as 1, and a null value is stored
        // as NULL. Neither one satisfies the `inSendingProcess = 0` filter, so such a row stays
        // out of both list queries until it is set to 0.
        final Integer _tmp_2;
        if (entity.inSendingProcess == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.inSendingProcess ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
      }
    };
  }

  /**
   * Blocks the calling thread while the adapter writes the row as a write inside a transaction.
   * The lambda returns null only because the block must return a value.
   */
  @Override
  public void insert(final FailSendingMessage message) {
    DBUtil.performBlocking(__db, false, true, (db) -> {
      __insertAdapterOfFailSendingMessage.insert(db, message);
      return null;
    });
  }

  /**
   * Returns every row not marked in progress, as a new list; an empty table gives an empty list,
   * not null.
   */
  @Override
  public List<FailSendingMessage> getAll() {
    return DBUtil.performBlocking(__db, true, false, (db) -> {
      // NULL = 0 is never true in SQL, so rows whose inSendingProcess is NULL are skipped along
      // with rows set to 1.
      final String _sql = "SELECT * FROM failsendingmessage WHERE inSendingProcess = 0";
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the loop, because the column order of
        // SELECT * follows the table definition. A missing column throws here, before any row is
        // read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfRandomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "randomId");
        final int _cursorIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversationId");
        final int _cursorIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfBodyJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bodyJson");
        final int _cursorIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfSentVia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sentVia");
        final int _cursorIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _cursorIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfReplyType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replyType");
        final int _cursorIndexOfMessageFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageFrom");
        final int _cursorIndexOfAttachPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attachPath");
        final int _cursorIndexOfInSendingProcess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inSendingProcess");
        final List<FailSendingMessage> _result = new ArrayList<FailSendingMessage>();
        // Each step moves to the next row and returns false once the rows run out, which ends the
        // loop.
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          // The id goes through the constructor; every other field is assigned afterwards, null
          // where the column is NULL.
          final FailSendingMessage _item = new FailSendingMessage(_tmpId);
          if (_stmt.isNull(_cursorIndexOfRandomId)) {
            _item.randomId = null;
          } else {
            _item.randomId = _stmt.getText(_cursorIndexOfRandomId);
          }
          if (_stmt.isNull(_cursorIndexOfConversationId)) {
            _item.conversationId = null;
          } else {
            _item.conversationId = _stmt.getText(_cursorIndexOfConversationId);
          }
          if (_stmt.isNull(_cursorIndexOfCreated)) {
            _item.created = null;
          } else {
            _item.created = _stmt.getText(_cursorIndexOfCreated);
          }
          if (_stmt.isNull(_cursorIndexOfBody)) {
            _item.body = null;
          } else {
            _item.body = _stmt.getText(_cursorIndexOfBody);
          }
          if (_stmt.isNull(_cursorIndexOfBodyJson)) {
            _item.bodyJson = null;
          } else {
            _item.bodyJson = _stmt.getText(_cursorIndexOfBodyJson);
          }
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfRead)) {
            _tmp = null;
          } else {
            // The stored integer is narrowed to int, and any nonzero value becomes true below. For
            // example, 1 or 2 gives true, 0 gives false, and NULL leaves read null.
            _tmp = (int) (_stmt.getLong(_cursorIndexOfRead));
          }
          if (_tmp == null) {
            _item.read = null;
          } else {
            _item.read = _tmp != 0;
          }
          if (_stmt.isNull(_cursorIndexOfType)) {
            _item.type = null;
          } else {
            _item.type = _stmt.getText(_cursorIndexOfType);
          }
          if (_stmt.isNull(_cursorIndexOfSentVia)) {
            _item.sentVia = null;
          } else {
            _item.sentVia = _stmt.getText(_cursorIndexOfSentVia);
          }
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFirst)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFirst));
          }
          if (_tmp_1 == null) {
            _item.first = null;
          } else {
            _item.first = _tmp_1 != 0;
          }
          if (_stmt.isNull(_cursorIndexOfDirection)) {
            _item.direction = null;
          } else {
            _item.direction = _stmt.getText(_cursorIndexOfDirection);
          }
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_cursorIndexOfStatus);
          }
          if (_stmt.isNull(_cursorIndexOfReplyType)) {
            _item.replyType = null;
          } else {
            _item.replyType = _stmt.getText(_cursorIndexOfReplyType);
          }
          if (_stmt.isNull(_cursorIndexOfMessageFrom)) {
            _item.messageFrom = null;
          } else {
            _item.messageFrom = _stmt.getText(_cursorIndexOfMessageFrom);
          }
          if (_stmt.isNull(_cursorIndexOfAttachPath)) {
            _item.attachPath = null;
          } else {
            _item.attachPath = _stmt.getText(_cursorIndexOfAttachPath);
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_cursorIndexOfInSendingProcess)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfInSendingProcess));
          }
          if (_tmp_2 == null) {
            _item.inSendingProcess = null;
          } else {
            _item.inSendingProcess = _tmp_2 != 0;
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close();
      }
    });
  }

  /**
   * Same row mapping as getAll, limited to one conversation. A null conversationId binds NULL, and
   * `conversationId = NULL` matches no row, so the result is an empty list.
   */
  @Override
  public List<FailSendingMessage> getAllByConversationId(final String conversationId) {
    return DBUtil.performBlocking(__db, true, false, (db) -> {
      final String _sql = "SELECT * FROM failsendingmessage WHERE conversationId = ? AND inSendingProcess = 0";
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, conversationId);
        }
        // These lookups and the loop below copy getAll field for field, so a change to one mapping
        // must be repeated in the other.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfRandomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "randomId");
        final int _cursorIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversationId");
        final int _cursorIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfBodyJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bodyJson");
        final int _cursorIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfSentVia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sentVia");
        final int _cursorIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _cursorIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfReplyType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replyType");
        final int _cursorIndexOfMessageFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageFrom");
        final int _cursorIndexOfAttachPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attachPath");
        final int _cursorIndexOfInSendingProcess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inSendingProcess");
        final List<FailSendingMessage> _result = new ArrayList<FailSendingMessage>();
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final FailSendingMessage _item = new FailSendingMessage(_tmpId);
          if (_stmt.isNull(_cursorIndexOfRandomId)) {
            _item.randomId = null;
          } else {
            _item.randomId = _stmt.getText(_cursorIndexOfRandomId);
          }
          if (_stmt.isNull(_cursorIndexOfConversationId)) {
            _item.conversationId = null;
          } else {
            _item.conversationId = _stmt.getText(_cursorIndexOfConversationId);
          }
          if (_stmt.isNull(_cursorIndexOfCreated)) {
            _item.created = null;
          } else {
            _item.created = _stmt.getText(_cursorIndexOfCreated);
          }
          if (_stmt.isNull(_cursorIndexOfBody)) {
            _item.body = null;
          } else {
            _item.body = _stmt.getText(_cursorIndexOfBody);
          }
          if (_stmt.isNull(_cursorIndexOfBodyJson)) {
            _item.bodyJson = null;
          } else {
            _item.bodyJson = _stmt.getText(_cursorIndexOfBodyJson);
          }
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfRead)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfRead));
          }
          if (_tmp == null) {
            _item.read = null;
          } else {
            _item.read = _tmp != 0;
          }
          if (_stmt.isNull(_cursorIndexOfType)) {
            _item.type = null;
          } else {
            _item.type = _stmt.getText(_cursorIndexOfType);
          }
          if (_stmt.isNull(_cursorIndexOfSentVia)) {
            _item.sentVia = null;
          } else {
            _item.sentVia = _stmt.getText(_cursorIndexOfSentVia);
          }
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFirst)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFirst));
          }
          if (_tmp_1 == null) {
            _item.first = null;
          } else {
            _item.first = _tmp_1 != 0;
          }
          if (_stmt.isNull(_cursorIndexOfDirection)) {
            _item.direction = null;
          } else {
            _item.direction = _stmt.getText(_cursorIndexOfDirection);
          }
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_cursorIndexOfStatus);
          }
          if (_stmt.isNull(_cursorIndexOfReplyType)) {
            _item.replyType = null;
          } else {
            _item.replyType = _stmt.getText(_cursorIndexOfReplyType);
          }
          if (_stmt.isNull(_cursorIndexOfMessageFrom)) {
            _item.messageFrom = null;
          } else {
            _item.messageFrom = _stmt.getText(_cursorIndexOfMessageFrom);
          }
          if (_stmt.isNull(_cursorIndexOfAttachPath)) {
            _item.attachPath = null;
          } else {
            _item.attachPath = _stmt.getText(_cursorIndexOfAttachPath);
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_cursorIndexOfInSendingProcess)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfInSendingProcess));
          }
          if (_tmp_2 == null) {
            _item.inSendingProcess = null;
          } else {
            _item.inSendingProcess = _tmp_2 != 0;
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes the rows whose id equals the argument as a write inside a transaction. An unknown id,
   * or a null id (since `id = NULL` never matches), deletes nothing and raises no error.
   */
  @Override
  public void remove(final String id) {
    DBUtil.performBlocking(__db, false, true, (db) -> {
      final String _sql = "DELETE FROM failsendingmessage WHERE id = ?";
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // A single step runs the DELETE; it returns no rows, so its result is ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Stores _process unchanged in inSendingProcess. The value 0 makes the row visible to both list
   * queries again, and any other value hides it. For example, calling it with 1 takes row "a" out
   * of getAll, and calling it again with 0 brings the row back.
   */
  @Override
  public void updateProcessStatus(final String id, final int _process) {
    DBUtil.performBlocking(__db, false, true, (db) -> {
      final String _sql = "UPDATE failsendingmessage SET inSendingProcess=? WHERE id = ?";
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholder 1 is the SET value and placeholder 2 is the WHERE id, matching their order
        // in the SQL text.
        _stmt.bindLong(_argIndex, _process);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an immutable empty list, because the mapping above converts every column itself with
   * plain text and integer bindings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
