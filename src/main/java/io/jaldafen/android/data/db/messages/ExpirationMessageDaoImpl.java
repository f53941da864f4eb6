package io.jaldafen.android.data.db.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.fp6;
import unnamed.jj2;
import unnamed.or6;
import unnamed.yc2;
import unnamed.yw;

/**
 * Each row holds only an id. Entries are added with insert and removed one id at a time with
 * remove.
 */
public final class ExpirationMessageDaoImpl implements ExpirationMessageDao {
  private final fp6 database;

  private final yc2<ExpirationMessage> insertAdapter;

  public ExpirationMessageDaoImpl(fp6 database) {
    this.database = database;
    this.insertAdapter = new yc2<ExpirationMessage>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExpirationMessage` (`id`) VALUES (?)";
      }

      @Override
      public void bind(or6 statement, ExpirationMessage entity) {
        String _tmp = entity.id;
        if (_tmp == null) {
          statement.b(1);
        } else {
          statement.l(1, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<ExpirationMessage> getAll() {
    return jj2.c(database, true, false, (db) -> {
      // Returns every row. An empty table gives an empty list.
      final String sql = "SELECT * FROM expirationmessage";
      final or6 _stmt = db.i1(sql);
      try {
        final int _columnIndexOf_id = yw.e(_stmt, "id");
        final List<ExpirationMessage> _result = new ArrayList<ExpirationMessage>();
        while (_stmt.b1()) {
          final String _tmpid;
          if (_stmt.isNull(_columnIndexOf_id)) {
            _tmpid = null;
          } else {
            _tmpid = _stmt.x0(_columnIndexOf_id);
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
    jj2.c(database, false, true, (db) -> {
      insertAdapter.insert(db, message);
      return null;
    });
  }

  @Override
  public void remove(String messageId) {
    jj2.c(database, false, true, (db) -> {
      // Removing an id that is not stored changes nothing. A null messageId matches no rows,
      // because id = NULL is never true in SQL.
      final String sql = "DELETE FROM expirationmessage WHERE id = ?";
      final or6 _stmt = db.i1(sql);
      try {
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.b(_argIndex);
        } else {
          _stmt.l(_argIndex, messageId);
        }
        _stmt.b1();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
