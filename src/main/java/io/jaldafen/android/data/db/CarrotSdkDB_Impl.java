package io.jaldafen.android.data.db;

import androidx.room.InvalidationTracker;

import io.jaldafen.android.data.db.files.SavedFileDao;
import io.jaldafen.android.data.db.files.SavedFileDao_Impl;
import io.jaldafen.android.data.db.messages.BotActionsDao;
import io.jaldafen.android.data.db.messages.BotActionsDaoImpl;
import io.jaldafen.android.data.db.messages.ClosedMessageDao;
import io.jaldafen.android.data.db.messages.ClosedMessageDaoImpl;
import io.jaldafen.android.data.db.messages.ExpirationMessageDao;
import io.jaldafen.android.data.db.messages.ExpirationMessageDaoImpl;
import io.jaldafen.android.data.db.messages.FailSendingMessageDao;
import io.jaldafen.android.data.db.messages.FailSendingMessageDaoImpl;
import io.jaldafen.android.data.db.messages.ReadMessageDao;
import io.jaldafen.android.data.db.messages.ReadMessageDaoImpl;
import io.jaldafen.android.data.db.messages.SendingMessageToBroadcastReceiverDao;
import io.jaldafen.android.data.db.messages.SendingMessageToBroadcastReceiverDaoImpl;
import io.jaldafen.android.data.db.messages.ShowedPushDao;
import io.jaldafen.android.data.db.messages.ShowedPushDaoImpl;
import io.jaldafen.android.data.db.popup.PopUpDao;
import io.jaldafen.android.data.db.popup.PopUpDaoImpl;
import io.jaldafen.android.data.db.triggers.TriggerDao;
import io.jaldafen.android.data.db.triggers.TriggerDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DbConnection;
import unnamed.DbMigration;
import unnamed.DbUtil;
import unnamed.OpenDelegate;
import unnamed.SqlUtil;
import unnamed.TableSchema;

/**
 * Database holding the SDK's ten tables. It builds and checks their schema on open and lazily
 * creates one DAO per table. Table names appear in several lists below (create, drop, validation,
 * invalidation tracking, clearing), and every list must name the same set.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarrotSdkDB_Impl extends CarrotSdkDB {
  // Volatile so the unsynchronized null check in each DAO getter sees either null or a fully
  // constructed DAO, never a half-built one.
  private volatile ReadMessageDao _readMessageDao;

  private volatile SendingMessageToBroadcastReceiverDao _sendingMessageToBroadcastReceiverDao;

  private volatile SavedFileDao _savedFileDao;

  private volatile ClosedMessageDao _closedMessageDao;

  private volatile ExpirationMessageDao _expirationMessageDao;

  private volatile FailSendingMessageDao _failSendingMessageDao;

  private volatile ShowedPushDao _showedPushDao;

  private volatile PopUpDao _popUpDao;

  private volatile TriggerDao _triggerDao;

  private volatile BotActionsDao _botActionsDao;

  @Override
  public OpenDelegate createOpenDelegate() {
    // Schema version 26. The first string is also written into room_master_table by
    // createAllTables, so the two must always be changed together.
    final OpenDelegate _openDelegate = new OpenDelegate(26, "ee453277bdf344e060a8e75468419e0a", "d4165a0f0227cd03df01ccb4e8551f30") {
      @Override
      public void createAllTables(DbConnection db) {
        // IF NOT EXISTS lets this run against a file where some tables already exist without
        // failing. An existing table whose layout differs is not altered here and is caught by
        // onValidateSchema instead.
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `ReadMessage` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))", db);
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `SendingMessageToBroadcastReceiver` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))", db);
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `SavedFile` (`id` TEXT NOT NULL, `localUri` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))", db);
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `ClosedMessage` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))", db);
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `ExpirationMessage` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))", db);
        // Only id is NOT NULL here. Every other column accepts null, and the validation entries
        // for this table expect nullable columns to match.
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `FailSendingMessage` (`id` TEXT NOT NULL, `randomId` TEXT, `conversationId` TEXT, `created` TEXT, `body` TEXT, `bodyJson` TEXT, `read` INTEGER, `type` TEXT, `sentVia` TEXT, `first` INTEGER, `direction` TEXT, `status` TEXT, `replyType` TEXT, `messageFrom` TEXT, `attachPath` TEXT, `inSendingProcess` INTEGER, PRIMARY KEY(`id`))", db);
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `ShowedPush` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))", db);
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `PopUpDbEntity` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, `bodyJson` TEXT NOT NULL, `expirationTime` INTEGER NOT NULL, `backgroundColor` TEXT NOT NULL, PRIMARY KEY(`id`))", db);
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `TriggerDbEntity` (`id` TEXT NOT NULL, `kind` INTEGER NOT NULL, `url` TEXT NOT NULL, `comparison` TEXT NOT NULL, PRIMARY KEY(`id`))", db);
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `bot_actions` (`messageId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `actionsJson` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`messageId`))", db);
        // Single-row table storing the identity string of the schema that created the file.
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // The fixed row id makes INSERT OR REPLACE overwrite that one row instead of adding
        // another on each call.
        SqlUtil.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee453277bdf344e060a8e75468419e0a')", db);
      }

      @Override
      public void dropAllTables(DbConnection db) {
        // room_master_table is left in place. After dropping, createAllTables rewrites its row.
        SqlUtil.execSql("DROP TABLE IF EXISTS `ReadMessage`", db);
        SqlUtil.execSql("DROP TABLE IF EXISTS `SendingMessageToBroadcastReceiver`", db);
        SqlUtil.execSql("DROP TABLE IF EXISTS `SavedFile`", db);
        SqlUtil.execSql("DROP TABLE IF EXISTS `ClosedMessage`", db);
        SqlUtil.execSql("DROP TABLE IF EXISTS `ExpirationMessage`", db);
        SqlUtil.execSql("DROP TABLE IF EXISTS `FailSendingMessage`", db);
        SqlUtil.execSql("DROP TABLE IF EXISTS `ShowedPush`", db);
        SqlUtil.execSql("DROP TABLE IF EXISTS `PopUpDbEntity`", db);
        SqlUtil.execSql("DROP TABLE IF EXISTS `TriggerDbEntity`", db);
        SqlUtil.execSql("DROP TABLE IF EXISTS `bot_actions`", db);
      }

      @Override
      public void onCreate(DbConnection db) {
      }

      @Override
      public void onOpen(DbConnection db) {
        // Starts change tracking for this connection. Without it, observers of these tables get no
        // notifications.
        CarrotSdkDB_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(DbConnection db) {
        // Runs before any migration step.
        DbUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(DbConnection db) {
      }

      // Compares each expected table layout with the one found in the database.
      @Override
      public OpenDelegate.ValidationResult onValidateSchema(DbConnection db) {
        // Each Column must mirror its CREATE statement. The primary-key column gets 1 in the first
        // argument and the rest get 0, and the last argument tracks NOT NULL. Any drift makes
        // validation fail on a freshly created database.
        final HashMap<String, TableSchema.Column> _columnsReadMessage = new HashMap<String, TableSchema.Column>(1);
        _columnsReadMessage.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
        final HashSet _foreignKeysReadMessage = new HashSet(0);
        final HashSet _indicesReadMessage = new HashSet(0);
        final TableSchema _infoReadMessage = new TableSchema("ReadMessage", _columnsReadMessage, _foreignKeysReadMessage, _indicesReadMessage);
        final TableSchema _existingReadMessage = TableSchema.Companion.read("ReadMessage", db);
        // Validation stops at the first mismatching table, so later tables are not checked until
        // this one matches. The message carries both the expected and the found layout.
        if (!_infoReadMessage.equals(_existingReadMessage)) {
          return new OpenDelegate.ValidationResult(false, "ReadMessage(io.jaldafen.android.data.db.messages.ReadMessage).\n"
                  + " Expected:\n" + _infoReadMessage + "\n"
                  + " Found:\n" + _existingReadMessage);
        }
        final HashMap<String, TableSchema.Column> _columnsSendingMessageToBroadcastReceiver = new HashMap<String, TableSchema.Column>(1);
        _columnsSendingMessageToBroadcastReceiver.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
        final HashSet _foreignKeysSendingMessageToBroadcastReceiver = new HashSet(0);
        final HashSet _indicesSendingMessageToBroadcastReceiver = new HashSet(0);
        final TableSchema _infoSendingMessageToBroadcastReceiver = new TableSchema("SendingMessageToBroadcastReceiver", _columnsSendingMessageToBroadcastReceiver, _foreignKeysSendingMessageToBroadcastReceiver, _indicesSendingMessageToBroadcastReceiver);
        final TableSchema _existingSendingMessageToBroadcastReceiver = TableSchema.Companion.read("SendingMessageToBroadcastReceiver", db);
        if (!_infoSendingMessageToBroadcastReceiver.equals(_existingSendingMessageToBroadcastReceiver)) {
          return new OpenDelegate.ValidationResult(false, "SendingMessageToBroadcastReceiver(io.jaldafen.android.data.db.messages.SendingMessageToBroadcastReceiver).\n"
                  + " Expected:\n" + _infoSendingMessageToBroadcastReceiver + "\n"
                  + " Found:\n" + _existingSendingMessageToBroadcastReceiver);
        }
        final HashMap<String, TableSchema.Column> _columnsSavedFile = new HashMap<String, TableSchema.Column>(3);
        _columnsSavedFile.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
        _columnsSavedFile.put("localUri", new TableSchema.Column(0, 1, "localUri", "TEXT", null, true));
        _columnsSavedFile.put("url", new TableSchema.Column(0, 1, "url", "TEXT", null, true));
        final HashSet _foreignKeysSavedFile = new HashSet(0);
        final HashSet _indicesSavedFile = new HashSet(0);
        final TableSchema _infoSavedFile = new TableSchema("SavedFile", _columnsSavedFile, _foreignKeysSavedFile, _indicesSavedFile);
        final TableSchema _existingSavedFile = TableSchema.Companion.read("SavedFile", db);
        if (!_infoSavedFile.equals(_existingSavedFile)) {
          return new OpenDelegate.ValidationResult(false, "SavedFile(io.jaldafen.android.data.db.files.SavedFile).\n"
                  + " Expected:\n" + _infoSavedFile + "\n"
                  + " Found:\n" + _existingSavedFile);
        }
        final HashMap<String, TableSchema.Column> _columnsClosedMessage = new HashMap<String, TableSchema.Column>(1);
        _columnsClosedMessage.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
        final HashSet _foreignKeysClosedMessage = new HashSet(0);
        final HashSet _indicesClosedMessage = new HashSet(0);
        final TableSchema _infoClosedMessage = new TableSchema("ClosedMessage", _columnsClosedMessage, _foreignKeysClosedMessage, _indicesClosedMessage);
        final TableSchema _existingClosedMessage = TableSchema.Companion.read("ClosedMessage", db);
        if (!_infoClosedMessage.equals(_existingClosedMessage)) {
          return new OpenDelegate.ValidationResult(false, "ClosedMessage(io.jaldafen.android.data.db.messages.ClosedMessage).\n"
                  + " Expected:\n" + _infoClosedMessage + "\n"
                  + " Found:\n" + _existingClosedMessage);
        }
        final HashMap<String, TableSchema.Column> _columnsExpirationMessage = new HashMap<String, TableSchema.Column>(1);
        _columnsExpirationMessage.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
        final HashSet _foreignKeysExpirationMessage = new HashSet(0);
        final HashSet _indicesExpirationMessage = new HashSet(0);
        final TableSchema _infoExpirationMessage = new TableSchema("ExpirationMessage", _columnsExpirationMessage, _foreignKeysExpirationMessage, _indicesExpirationMessage);
        final TableSchema _existingExpirationMessage = TableSchema.Companion.read("ExpirationMessage", db);
        if (!_infoExpirationMessage.equals(_existingExpirationMessage)) {
          return new OpenDelegate.ValidationResult(false, "ExpirationMessage(io.jaldafen.android.data.db.messages.ExpirationMessage).\n"
                  + " Expected:\n" + _infoExpirationMessage + "\n"
                  + " Found:\n" + _existingExpirationMessage);
        }
        // Capacity 16 matches the sixteen columns declared for FailSendingMessage.
        final HashMap<String, TableSchema.Column> _columnsFailSendingMessage = new HashMap<String, TableSchema.Column>(16);
        _columnsFailSendingMessage.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
        _columnsFailSendingMessage.put("randomId", new TableSchema.Column(0, 1, "randomId", "TEXT", null, false));
        _columnsFailSendingMessage.put("conversationId", new TableSchema.Column(0, 1, "conversationId", "TEXT", null, false));
        _columnsFailSendingMessage.put("created", new TableSchema.Column(0, 1, "created", "TEXT", null, false));
        _columnsFailSendingMessage.put("body", new TableSchema.Column(0, 1, "body", "TEXT", null, false));
        _columnsFailSendingMessage.put("bodyJson", new TableSchema.Column(0, 1, "bodyJson", "TEXT", null, false));
        _columnsFailSendingMessage.put("read", new TableSchema.Column(0, 1, "read", "INTEGER", null, false));
        _columnsFailSendingMessage.put("type", new TableSchema.Column(0, 1, "type", "TEXT", null, false));
        _columnsFailSendingMessage.put("sentVia", new TableSchema.Column(0, 1, "sentVia", "TEXT", null, false));
        _columnsFailSendingMessage.put("first", new TableSchema.Column(0, 1, "first", "INTEGER", null, false));
        _columnsFailSendingMessage.put("direction", new TableSchema.Column(0, 1, "direction", "TEXT", null, false));
        _columnsFailSendingMessage.put("status", new TableSchema.Column(0, 1, "status", "TEXT", null, false));
        _columnsFailSendingMessage.put("replyType", new TableSchema.Column(0, 1, "replyType", "TEXT", null, false));
        _columnsFailSendingMessage.put("messageFrom", new TableSchema.Column(0, 1, "messageFrom", "TEXT", null, false));
        _columnsFailSendingMessage.put("attachPath", new TableSchema.Column(0, 1, "attachPath", "TEXT", null, false));
        _columnsFailSendingMessage.put("inSendingProcess", new TableSchema.Column(0, 1, "inSendingProcess", "INTEGER", null, false));
        final HashSet _foreignKeysFailSendingMessage = new HashSet(0);
        final HashSet _indicesFailSendingMessage = new HashSet(0);
        final TableSchema _infoFailSendingMessage = new TableSchema("FailSendingMessage", _columnsFailSendingMessage, _foreignKeysFailSendingMessage, _indicesFailSendingMessage);
        final TableSchema _existingFailSendingMessage = TableSchema.Companion.read("FailSendingMessage", db);
        if (!_infoFailSendingMessage.equals(_existingFailSendingMessage)) {
          return new OpenDelegate.ValidationResult(false, "FailSendingMessage(io.jaldafen.android.data.db.messages.FailSendingMessage).\n"
                  + " Expected:\n" + _infoFailSendingMessage + "\n"
                  + " Found:\n" + _existingFailSendingMessage);
        }
        final HashMap<String, TableSchema.Column> _columnsShowedPush = new HashMap<String, TableSchema.Column>(1);
        _columnsShowedPush.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
        final HashSet _foreignKeysShowedPush = new HashSet(0);
        final HashSet _indicesShowedPush = new HashSet(0);
        final TableSchema _infoShowedPush = new TableSchema("ShowedPush", _columnsShowedPush, _foreignKeysShowedPush, _indicesShowedPush);
        final TableSchema _existingShowedPush = TableSchema.Companion.read("ShowedPush", db);
        if (!_infoShowedPush.equals(_existingShowedPush)) {
          return new OpenDelegate.ValidationResult(false, "ShowedPush(io.jaldafen.android.data.db.messages.ShowedPush).\n"
                  + " Expected:\n" + _infoShowedPush + "\n"
                  + " Found:\n" + _existingShowedPush);
        }
        final HashMap<String, TableSchema.Column> _columnsPopUpDbEntity = new HashMap<String, TableSchema.Column>(5);
        _columnsPopUpDbEntity.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
        _columnsPopUpDbEntity.put("state", new TableSchema.Column(0, 1, "state", "TEXT", null, true));
        _columnsPopUpDbEntity.put("bodyJson", new TableSchema.Column(0, 1, "bodyJson", "TEXT", null, true));
        _columnsPopUpDbEntity.put("expirationTime", new TableSchema.Column(0, 1, "expirationTime", "INTEGER", null, true));
        _columnsPopUpDbEntity.put("backgroundColor", new TableSchema.Column(0, 1, "backgroundColor", "TEXT", null, true));
        final HashSet _foreignKeysPopUpDbEntity = new HashSet(0);
        final HashSet _indicesPopUpDbEntity = new HashSet(0);
        final TableSchema _infoPopUpDbEntity = new TableSchema("PopUpDbEntity", _columnsPopUpDbEntity, _foreignKeysPopUpDbEntity, _indicesPopUpDbEntity);
        final TableSchema _existingPopUpDbEntity = TableSchema.Companion.read("PopUpDbEntity", db);
        if (!_infoPopUpDbEntity.equals(_existingPopUpDbEntity)) {
          return new OpenDelegate.ValidationResult(false, "PopUpDbEntity(io.jaldafen.android.data.db.popup.PopUpDbEntity).\n"
                  + " Expected:\n" + _infoPopUpDbEntity + "\n"
                  + " Found:\n" + _existingPopUpDbEntity);
        }
        final HashMap<String, TableSchema.Column> _columnsTriggerDbEntity = new HashMap<String, TableSchema.Column>(4);
        _columnsTriggerDbEntity.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
        _columnsTriggerDbEntity.put("kind", new TableSchema.Column(0, 1, "kind", "INTEGER", null, true));
        _columnsTriggerDbEntity.put("url", new TableSchema.Column(0, 1, "url", "TEXT", null, true));
        _columnsTriggerDbEntity.put("comparison", new TableSchema.Column(0, 1, "comparison", "TEXT", null, true));
        final HashSet _foreignKeysTriggerDbEntity = new HashSet(0);
        final HashSet _indicesTriggerDbEntity = new HashSet(0);
        final TableSchema _infoTriggerDbEntity = new TableSchema("TriggerDbEntity", _columnsTriggerDbEntity, _foreignKeysTriggerDbEntity, _indicesTriggerDbEntity);
        final TableSchema _existingTriggerDbEntity = TableSchema.Companion.read("TriggerDbEntity", db);
        if (!_infoTriggerDbEntity.equals(_existingTriggerDbEntity)) {
          return new OpenDelegate.ValidationResult(false, "TriggerDbEntity(io.jaldafen.android.data.db.triggers.TriggerDbEntity).\n"
                  + " Expected:\n" + _infoTriggerDbEntity + "\n"
                  + " Found:\n" + _existingTriggerDbEntity);
        }
        // Capacity 4 is the column count. This table keys on messageId rather than id.
        final HashMap<String, TableSchema.Column> _columnsBotActions = new HashMap<String, TableSchema.Column>(4);
        _columnsBotActions.put("messageId", new TableSchema.Column(1, 1, "messageId", "TEXT", null, true));
        _columnsBotActions.put("conversationId", new TableSchema.Column(0, 1, "conversationId", "TEXT", null, true));
        _columnsBotActions.put("actionsJson", new TableSchema.Column(0, 1, "actionsJson", "TEXT", null, true));
        _columnsBotActions.put("created", new TableSchema.Column(0, 1, "created", "INTEGER", null, true));
        final HashSet _foreignKeysBotActions = new HashSet(0);
        final HashSet _indicesBotActions = new HashSet(0);
        // The SQL name bot_actions differs from the entity class name shown in the error message.
        // Lookups must use the SQL name.
        final TableSchema _infoBotActions = new TableSchema("bot_actions", _columnsBotActions, _foreignKeysBotActions, _indicesBotActions);
        final TableSchema _existingBotActions = TableSchema.Companion.read("bot_actions", db);
        if (!_infoBotActions.equals(_existingBotActions)) {
          return new OpenDelegate.ValidationResult(false, "bot_actions(io.jaldafen.android.data.db.messages.BotActionsEntity).\n"
                  + " Expected:\n" + _infoBotActions + "\n"
                  + " Found:\n" + _existingBotActions);
        }
        // Reached only when all ten tables match. No message is attached on success.
        return new OpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views are declared in this schema.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here raise change notifications. A table added to createAllTables but
    // left out of this list would never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReadMessage","SendingMessageToBroadcastReceiver","SavedFile","ClosedMessage","ExpirationMessage","FailSendingMessage","ShowedPush","PopUpDbEntity","TriggerDbEntity","bot_actions");
  }

  @Override
  public void clearAllTables() {
    // Clears rows from the listed tables. A table added elsewhere but missing from this list would
    // keep its data.
    performClear(false, "ReadMessage", "SendingMessageToBroadcastReceiver", "SavedFile", "ClosedMessage",
        "ExpirationMessage", "FailSendingMessage", "ShowedPush", "PopUpDbEntity", "TriggerDbEntity",
        "bot_actions");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO interface, keyed by the interface and filled from its implementation
    // class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReadMessageDao.class, ReadMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SendingMessageToBroadcastReceiverDao.class, SendingMessageToBroadcastReceiverDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SavedFileDao.class, SavedFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClosedMessageDao.class, ClosedMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExpirationMessageDao.class, ExpirationMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FailSendingMessageDao.class, FailSendingMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShowedPushDao.class, ShowedPushDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PopUpDao.class, PopUpDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TriggerDao.class, TriggerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BotActionsDao.class, BotActionsDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // Always empty, since no auto-migration specs are required.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<DbMigration> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // Returns a new empty list on each call. Migrations between schema versions do not come from
    // this method.
    final List<DbMigration> _autoMigrations = new ArrayList<DbMigration>();
    return _autoMigrations;
  }

  @Override
  public ReadMessageDao readMessageDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from both constructing it. The same pattern repeats
    // in every getter below.
    if (_readMessageDao != null) {
      return _readMessageDao;
    } else {
      synchronized(this) {
        if(_readMessageDao == null) {
          // The DAO keeps a reference to this database, so one instance per database is reused for
          // its lifetime.
          _readMessageDao = new ReadMessageDaoImpl(this);
        }
        return _readMessageDao;
      }
    }
  }

  @Override
  public SendingMessageToBroadcastReceiverDao sendingMessageToBroadcastReceiverDao() {
    if (_sendingMessageToBroadcastReceiverDao != null) {
      return _sendingMessageToBroadcastReceiverDao;
    } else {
      synchronized(this) {
        if(_sendingMessageToBroadcastReceiverDao == null) {
          _sendingMessageToBroadcastReceiverDao = new SendingMessageToBroadcastReceiverDaoImpl(this);
        }
        return _sendingMessageToBroadcastReceiverDao;
      }
    }
  }

  @Override
  public SavedFileDao savedFileDao() {
    if (_savedFileDao != null) {
      return _savedFileDao;
    } else {
      synchronized(this) {
        if(_savedFileDao == null) {
          _savedFileDao = new SavedFileDao_Impl(this);
        }
        return _savedFileDao;
      }
    }
  }

  @Override
  public ClosedMessageDao closedMessageDao() {
    if (_closedMessageDao != null) {
      return _closedMessageDao;
    } else {
      synchronized(this) {
        if(_closedMessageDao == null) {
          _closedMessageDao = new ClosedMessageDaoImpl(this);
        }
        return _closedMessageDao;
      }
    }
  }

  @Override
  public ExpirationMessageDao expirationMessageDao() {
    if (_expirationMessageDao != null) {
      return _expirationMessageDao;
    } else {
      synchronized(this) {
        if(_expirationMessageDao == null) {
          _expirationMessageDao = new ExpirationMessageDaoImpl(this);
        }
        return _expirationMessageDao;
      }
    }
  }

  @Override
  public FailSendingMessageDao failSendingMessageDao() {
    if (_failSendingMessageDao != null) {
      return _failSendingMessageDao;
    } else {
      synchronized(this) {
        if(_failSendingMessageDao == null) {
          _failSendingMessageDao = new FailSendingMessageDaoImpl(this);
        }
        return _failSendingMessageDao;
      }
    }
  }

  @Override
  public ShowedPushDao showedPushDao() {
    if (_showedPushDao != null) {
      return _showedPushDao;
    } else {
      synchronized(this) {
        if(_showedPushDao == null) {
          _showedPushDao = new ShowedPushDaoImpl(this);
        }
        return _showedPushDao;
      }
    }
  }

  @Override
  public PopUpDao popUpDao() {
    if (_popUpDao != null) {
      return _popUpDao;
    } else {
      synchronized(this) {
        if(_popUpDao == null) {
          _popUpDao = new PopUpDaoImpl(this);
        }
        return _popUpDao;
      }
    }
  }

  @Override
  public TriggerDao triggerDao() {
    if (_triggerDao != null) {
      return _triggerDao;
    } else {
      synchronized(this) {
        if(_triggerDao == null) {
          _triggerDao = new TriggerDaoImpl(this);
        }
        return _triggerDao;
      }
    }
  }

  @Override
  public BotActionsDao botActionsDao() {
    if (_botActionsDao != null) {
      return _botActionsDao;
    } else {
      synchronized(this) {
        if(_botActionsDao == null) {
          _botActionsDao = new BotActionsDaoImpl(this);
        }
        return _botActionsDao;
      }
    }
  }
}
