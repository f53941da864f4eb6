package io.jaldafen.android.data.db.messages;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.fp6;
import unnamed.jj2;
import unnamed.or6;
import unnamed.yc2;
import unnamed.yw;

public final class BotActionsDaoImpl implements BotActionsDao {
  private final fp6 database;

  private final yc2<BotActionsEntity> insertAdapter;

  public BotActionsDaoImpl(fp6 database) {
    this.database = database;
    // Replace on conflict: a row that clashes with an existing one overwrites it instead of
    // failing the insert.
    this.insertAdapter = new yc2<BotActionsEntity>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bot_actions` (`messageId`,`conversationId`,`actionsJson`,`created`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(or6 statement, BotActionsEntity entity) {
        // Each nullable string field takes its own branch for null. created is a primitive long,
        // so it is bound unconditionally.
        if (entity.getMessageId() == null) {
          statement.b(1);
        } else {
          statement.l(1, entity.getMessageId());
        }
        if (entity.getConversationId() == null) {
          statement.b(2);
        } else {
          statement.l(2, entity.getConversationId());
        }
        if (entity.getActionsJson() == null) {
          statement.b(3);
        } else {
          statement.l(3, entity.getActionsJson());
        }
        statement.a(4, entity.getCreated());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public BotActionsEntity getById(String messageId) {
    return jj2.c(database, true, false, db -> {
      final String sql = "SELECT * FROM bot_actions WHERE messageId = ? LIMIT 1";
      final or6 _statement = db.i1(sql);
      try {
        int _argIndex = 1;
        if (messageId == null) {
          _statement.b(_argIndex);
        } else {
          _statement.l(_argIndex, messageId);
        }
        // Column positions are looked up by name because SELECT * does not fix their order.
        final int _columnName_messageId = yw.e(_statement, "messageId");
        final int _columnName_conversationId = yw.e(_statement, "conversationId");
        final int _columnName_actionsJson = yw.e(_statement, "actionsJson");
        final int _columnName_created = yw.e(_statement, "created");
        // Stays null when no row matches. LIMIT 1 means at most the first match is read.
        BotActionsEntity _result = null;
        if (_statement.b1()) {
          final String _name_messageId;
          if (_statement.isNull(_columnName_messageId)) {
            _name_messageId = null;
          } else {
            _name_messageId = _statement.x0(_columnName_messageId);
          }
          final String _name_conversationId;
          if (_statement.isNull(_columnName_conversationId)) {
            _name_conversationId = null;
          } else {
            _name_conversationId = _statement.x0(_columnName_conversationId);
          }
          final String _name_actionsJson;
          if (_statement.isNull(_columnName_actionsJson)) {
            _name_actionsJson = null;
          } else {
            _name_actionsJson = _statement.x0(_columnName_actionsJson);
          }
          final long _name_created;
          _name_created = _statement.getLong(_columnName_created);
          _result = new BotActionsEntity(_name_messageId, _name_conversationId, _name_actionsJson, _name_created);
        }
        return _result;
      } finally {
        _statement.close();
      }
    });
  }

  @Override
  public void insert(BotActionsEntity action) {
    // A null action is rejected here, before any database work starts.
    Objects.requireNonNull(action);
    jj2.c(database, false, true, (db) -> {
      insertAdapter.insert(db, action);
      return null;
    });
  }

  @Override
  public void trimToLatest(int keep) {
    jj2.c(database, false, true, (db) -> {
      // Keeps the `keep` rows with the newest created values and deletes the rest. For example, 12
      // rows with keep = 10 removes the 2 oldest. With keep = 0 the subquery is empty, so every
      // row is deleted. A negative keep means no limit in SQLite, so nothing is deleted.
      final String sql = "DELETE FROM bot_actions WHERE messageId NOT IN (SELECT messageId FROM bot_actions ORDER BY created DESC LIMIT ?)";
      final or6 _statement = db.i1(sql);
      try {
        int _argIndex = 1;
        _statement.a(_argIndex, (long)keep);
        _statement.b1();
      } finally {
        _statement.close();
      }
      return null;
    });
  }
}
