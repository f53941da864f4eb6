/*
 * Keeps message ids in the ExpirationMessage table. insert adds an id or replaces a row it
 * conflicts with, getAll returns every stored row, and remove deletes the rows with a given id.
 * Each call blocks the calling thread inside DBUtil.performBlocking on the shared RoomDatabase;
 * reads use a read-only connection and writes run inside a transaction.
 */
package io.jaldafen.android.data.db.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;

public final class ExpirationMessageDaoImpl implements ExpirationMessageDao {
  private final RoomDatabase database;

  private final EntityInsertAdapter<ExpirationMessage> insertAdapter;

  public ExpirationMessageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<ExpirationMessage>() {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row replace that row instead
        // of throwing.
        return "INSERT OR REPLACE INTO `ExpirationMessage` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SQLiteStatement statement, ExpirationMessage entity) {
        String _tmp = entity.id;
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<ExpirationMessage> getAll() {
    return DBUtil.performBlocking(database, true, false, (db) -> {
      // The lowercase name reaches the same ExpirationMessage table because SQLite table names
      // ignore case; rows come back in no fixed order, and an empty table gives an empty list.
      final String sql = "SELECT * FROM expirationmessage";
      final SQLiteStatement _stmt = db.prepare(sql);
      try {
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ExpirationMessage> _result = new ArrayList<ExpirationMessage>();
        while (_stmt.step()) {
          final String _tmpid;
          if (_stmt.isNull(_columnIndexOf_id)) {
            _tmpid = null;
          } else {
            _tmpid = _stmt.getText(_columnIndexOf_id);
          }
          _result.add(new ExpirationMessage(_tmpid));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(ExpirationMessage message) {
    // The adapter reads the entity's id field in bind, and a null id is bound as SQL NULL.
    DBUtil.performBlocking(database, false, true, (db) -> {
      insertAdapter.insert(db, message);
      return null;
    });
  }

  @Override
  public void remove(String messageId) {
    DBUtil.performBlocking(database, false, true, (db) -> {
      // Deletes every row with this id; if none match, nothing changes and no error is raised.
      final String sql = "DELETE FROM expirationmessage WHERE id = ?";
      final SQLiteStatement _stmt = db.prepare(sql);
      try {
        int _argIndex = 1;
        // A null messageId binds NULL, which no row equals, so nothing is deleted.
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, messageId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
