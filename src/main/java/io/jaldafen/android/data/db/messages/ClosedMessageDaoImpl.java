/*
 * Stores ClosedMessage rows, each just a text id, through the shared RoomDatabase. insert writes a
 * row or replaces one it conflicts with, getAll and getById read rows back, and clear trims the
 * table down to the 20 largest ids. Every method except getById blocks the calling thread. getById
 * runs through DBUtil.performSuspending and delivers its result through the given Kotlin
 * continuation.
 */
package io.jaldafen.android.data.db.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;

public final class ClosedMessageDaoImpl implements ClosedMessageDao {
  private final RoomDatabase database;

  private final EntityInsertAdapter<ClosedMessage> insertAdapter;

  public ClosedMessageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<ClosedMessage>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ClosedMessage` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SQLiteStatement statement, ClosedMessage entity) {
        // Reads the public id field directly; a null id is bound as SQL NULL.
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
  public void clear() {
    DBUtil.performBlocking(database, false, true, (db) -> {
      // Keeps only the 20 rows whose ids sort highest and deletes every other row; with 20 or
      // fewer rows nothing is removed. The lowercase name refers to the ClosedMessage table
      // because SQLite table names ignore case.
      final String sql = "DELETE FROM closedmessage WHERE id NOT IN (SELECT id from closedmessage ORDER BY id DESC LIMIT 20)";
      final SQLiteStatement _stmt = db.prepare(sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<ClosedMessage> getAll() {
    return DBUtil.performBlocking(database, true, false, (db) -> {
      // Has no ORDER BY, so list order is whatever SQLite returns; an empty table gives an empty
      // list, never null.
      final String sql = "SELECT * FROM closedmessage";
      final SQLiteStatement _stmt = db.prepare(sql);
      try {
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ClosedMessage> _result = new ArrayList<ClosedMessage>();
        while (_stmt.step()) {
          final String _tmpid;
          if (_stmt.isNull(_columnIndexOf_id)) {
            _tmpid = null;
          } else {
            _tmpid = _stmt.getText(_columnIndexOf_id);
          }
          _result.add(new ClosedMessage(_tmpid));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getById(String id, Continuation<? super ClosedMessage> continuation) {
    // Read-only and outside a transaction; the returned Object is either the result or Kotlin's
    // suspension marker, and the result itself arrives through continuation.
    return DBUtil.performSuspending(this.database, true, false, (db) -> {
      // Has no LIMIT, but step runs once, so only the first matching row is read.
      final String sql = "SELECT * FROM closedmessage WHERE id = ?";
      final SQLiteStatement _stmt = db.prepare(sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the result is null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        ClosedMessage _result = null;
        if (_stmt.step()) {
        final String _tmpid;
        if (_stmt.isNull(_columnIndexOf_id)) {
          _tmpid = null;
        } else {
          _tmpid = _stmt.getText(_columnIndexOf_id);
        }
          _result = new ClosedMessage(_tmpid);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public void insert(ClosedMessage user) {
    // Rejects a null entity before any database work starts.
    Objects.requireNonNull(user);
    DBUtil.performBlocking(database, false, true, (db) -> {
      insertAdapter.insert(db, user);
      return null;
    });
  }
}
