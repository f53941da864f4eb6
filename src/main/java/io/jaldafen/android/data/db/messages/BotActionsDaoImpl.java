/*
 * Reads, writes and trims rows of the bot_actions table; each row holds a message id, a
 * conversation id, a JSON text of actions and a created number. Every method runs its SQL inside
 * DBUtil.performBlocking on the shared RoomDatabase, so each call blocks the calling thread. Reads
 * use a read-only connection and writes run in a transaction. insert adds a row or replaces one it
 * conflicts with, and trimToLatest deletes all but the newest rows by created, so callers can keep
 * the table bounded.
 */
package io.jaldafen.android.data.db.messages;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;

public final class BotActionsDaoImpl implements BotActionsDao {
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused; it binds the four columns in the order the INSERT
   * names them.
   */
  private final EntityInsertAdapter<BotActionsEntity> insertAdapter;

  public BotActionsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<BotActionsEntity>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bot_actions` (`messageId`,`conversationId`,`actionsJson`,`created`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, BotActionsEntity entity) {
        // Null strings are bound as SQL NULL rather than passed to bindText; created is a
        // primitive long, so it is bound directly.
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMessageId());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getConversationId());
        }
        if (entity.getActionsJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getActionsJson());
        }
        statement.bindLong(4, entity.getCreated());
      }
    };
  }

  /**
   * No type converters are needed, since every column maps to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public BotActionsEntity getById(String messageId) {
    return DBUtil.performBlocking(database, true, false, db -> {
      // LIMIT 1 means at most one row is read, even if several rows share the messageId.
      final String sql = "SELECT * FROM bot_actions WHERE messageId = ? LIMIT 1";
      final SQLiteStatement _statement = db.prepare(sql);
      try {
        int _argIndex = 1;
        // A null messageId binds NULL, and messageId = NULL matches no row in SQL, so the method
        // returns null.
        if (messageId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, messageId);
        }
        // Column positions are looked up by name in the SELECT * result, so table column order
        // does not matter; a missing column throws.
        final int _columnName_messageId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "messageId");
        final int _columnName_conversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "conversationId");
        final int _columnName_actionsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "actionsJson");
        final int _columnName_created = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "created");
        // Stays null when step finds no row.
        BotActionsEntity _result = null;
        if (_statement.step()) {
          final String _name_messageId;
          if (_statement.isNull(_columnName_messageId)) {
            _name_messageId = null;
          } else {
            _name_messageId = _statement.getText(_columnName_messageId);
          }
          final String _name_conversationId;
          if (_statement.isNull(_columnName_conversationId)) {
            _name_conversationId = null;
          } else {
            _name_conversationId = _statement.getText(_columnName_conversationId);
          }
          final String _name_actionsJson;
          if (_statement.isNull(_columnName_actionsJson)) {
            _name_actionsJson = null;
          } else {
            _name_actionsJson = _statement.getText(_columnName_actionsJson);
          }
          final long _name_created;
          _name_created = _statement.getLong(_columnName_created);
          _result = new BotActionsEntity(_name_messageId, _name_conversationId, _name_actionsJson, _name_created);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if a read throws.
        _statement.close();
      }
    });
  }

  @Override
  public void insert(BotActionsEntity action) {
    // Rejects a null entity before any database work starts.
    Objects.requireNonNull(action);
    DBUtil.performBlocking(database, false, true, (db) -> {
      insertAdapter.insert(db, action);
      return null;
    });
  }

  @Override
  public void trimToLatest(int keep) {
    DBUtil.performBlocking(database, false, true, (db) -> {
      // Keeps the keep newest rows by created and deletes the rest. Example: with 10 rows and keep
      // = 3, the three largest created values survive; keep = 0 empties the subquery, so every row
      // goes, and a negative keep means no limit in SQLite, so nothing is deleted. If a kept row
      // has a NULL messageId, NOT IN matches nothing and no row is deleted.
      final String sql = "DELETE FROM bot_actions WHERE messageId NOT IN (SELECT messageId FROM bot_actions ORDER BY created DESC LIMIT ?)";
      final SQLiteStatement _statement = db.prepare(sql);
      try {
        int _argIndex = 1;
        // int widens to long, so no value of keep overflows.
        _statement.bindLong(_argIndex, (long)keep);
        _statement.step();
      } finally {
        _statement.close();
      }
      return null;
    });
  }
}
