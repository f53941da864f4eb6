package io.jaldafen.android.data.db.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.fp6;
import unnamed.jj2;
import unnamed.or6;
import unnamed.vc1;
import unnamed.yc2;
import unnamed.yw;

public final class ClosedMessageDaoImpl implements ClosedMessageDao {
  private final fp6 database;

  private final yc2<ClosedMessage> insertAdapter;

  public ClosedMessageDaoImpl(fp6 database) {
    this.database = database;
    this.insertAdapter = new yc2<ClosedMessage>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ClosedMessage` (`id`) VALUES (?)";
      }

      @Override
      public void bind(or6 statement, ClosedMessage entity) {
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
  public void clear() {
    jj2.c(database, false, true, (db) -> {
      // This does not empty the table: it keeps the 20 rows with the highest ids and deletes the
      // rest, so 25 rows become 20. The ids are compared as text, so "9" ranks above "10".
      final String sql = "DELETE FROM closedmessage WHERE id NOT IN (SELECT id from closedmessage ORDER BY id DESC LIMIT 20)";
      final or6 _stmt = db.i1(sql);
      try {
        _stmt.b1();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<ClosedMessage> getAll() {
    return jj2.c(database, true, false, (db) -> {
      // Returns every row. An empty table gives an empty list, never null.
      final String sql = "SELECT * FROM closedmessage";
      final or6 _stmt = db.i1(sql);
      try {
        final int _columnIndexOf_id = yw.e(_stmt, "id");
        final List<ClosedMessage> _result = new ArrayList<ClosedMessage>();
        while (_stmt.b1()) {
          final String _tmpid;
          if (_stmt.isNull(_columnIndexOf_id)) {
            _tmpid = null;
          } else {
            _tmpid = _stmt.x0(_columnIndexOf_id);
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
  public Object getById(String id, vc1<? super ClosedMessage> continuation) {
    return jj2.d(continuation, (db) -> {
      // There is no LIMIT here, but only the first row is read. The result is null when nothing
      // matches.
      final String sql = "SELECT * FROM closedmessage WHERE id = ?";
      final or6 _stmt = db.i1(sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.b(_argIndex);
        } else {
          _stmt.l(_argIndex, id);
        }
        final int _columnIndexOf_id = yw.e(_stmt, "id");
        ClosedMessage _result = null;
        if (_stmt.b1()) {
        final String _tmpid;
        if (_stmt.isNull(_columnIndexOf_id)) {
          _tmpid = null;
        } else {
          _tmpid = _stmt.x0(_columnIndexOf_id);
        }
          _result = new ClosedMessage(_tmpid);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, this.database, true);
  }

  @Override
  public void insert(ClosedMessage user) {
    // A null message is rejected before the write is attempted.
    Objects.requireNonNull(user);
    jj2.c(database, false, true, (db) -> {
      insertAdapter.insert(db, user);
      return null;
    });
  }
}
