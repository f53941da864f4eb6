/*
 * Implements the abstract database class through Room's open delegate for schema version 26. On a
 * new file the delegate creates ten entity tables plus room_master_table; on a destructive rebuild
 * it drops the ten tables. On each open it checks every table's live layout against the expected
 * one and stops at the first mismatch. The invalidation tracker and clearAllTables repeat the same
 * ten table names, so any table added in createAllTables must also be added to both lists and to
 * the validation. Each DAO getter builds one implementation bound to this database on first use
 * and caches it in a volatile field.
 */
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

import androidx.sqlite.SQLiteConnection;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarrotSdkDB_Impl extends CarrotSdkDB {
  // Cached DAO instance, null until readMessageDao() first runs. It is volatile so that a thread
  // reading a non-null value on the unlocked fast path also sees the fully constructed object.
  // Each field below follows the same rule for its own getter.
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
  public RoomOpenDelegate createOpenDelegate() {
    // Passes the schema version, the identity hash and the legacy identity hash. Room compares
    // these with what is stored in the file to choose between creating, migrating or validating.
    // The identity hash string also appears in the INSERT into room_master_table below, so the two
    // must change together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(26, "ee453277bdf344e060a8e75468419e0a", "d45101a96af169e0be12db0a36068606") {
      @Override
      public void createAllTables(SQLiteConnection db) {
        // IF NOT EXISTS lets this run against a file that already holds some tables without
        // failing. Every table here has a single-column primary key, so a second row with the same
        // key conflicts instead of adding a duplicate.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ReadMessage` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `SendingMessageToBroadcastReceiver` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `SavedFile` (`id` TEXT NOT NULL, `localUri` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ClosedMessage` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ExpirationMessage` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only id is NOT NULL; every other column may hold null. The columns read, first and
        // inSendingProcess use INTEGER storage.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `FailSendingMessage` (`id` TEXT NOT NULL, `randomId` TEXT, `conversationId` TEXT, `created` TEXT, `body` TEXT, `bodyJson` TEXT, `read` INTEGER, `type` TEXT, `sentVia` TEXT, `first` INTEGER, `direction` TEXT, `status` TEXT, `replyType` TEXT, `messageFrom` TEXT, `attachPath` TEXT, `inSendingProcess` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ShowedPush` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `PopUpDbEntity` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, `bodyJson` TEXT NOT NULL, `expirationTime` INTEGER NOT NULL, `backgroundColor` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `TriggerDbEntity` (`id` TEXT NOT NULL, `kind` INTEGER NOT NULL, `url` TEXT NOT NULL, `comparison` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other tables, this one is keyed by messageId rather than id, and stores
        // created as INTEGER.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `bot_actions` (`messageId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `actionsJson` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        // Bookkeeping table for Room. Its identity_hash value is what a later open compares
        // against the delegate's hash.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses the fixed row id 42, and INSERT OR REPLACE overwrites that row on a rerun, so the
        // table keeps a single row holding the current hash.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee453277bdf344e060a8e75468419e0a')");
      }

      @Override
      public void dropAllTables(SQLiteConnection db) {
        // Drops only the ten entity tables and leaves room_master_table alone; the INSERT OR
        // REPLACE in createAllTables refreshes its row afterwards.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ReadMessage`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `SendingMessageToBroadcastReceiver`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `SavedFile`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ClosedMessage`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ExpirationMessage`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `FailSendingMessage`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ShowedPush`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `PopUpDbEntity`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `TriggerDbEntity`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `bot_actions`");
      }

      // No extra setup runs after the tables are first created.
      @Override
      public void onCreate(SQLiteConnection db) {
      }

      @Override
      public void onOpen(SQLiteConnection db) {
        // Attaches the invalidation tracker to the newly opened connection. Without this call,
        // writes to the tables listed in createInvalidationTracker would not reach observers.
        CarrotSdkDB_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SQLiteConnection db) {
        // Removes Room's full-text-search sync triggers before migration steps run; the tables
        // created above include no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No extra work is done after migrations finish.
      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      // Compares each expected table layout with the one found in the database.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // Column arguments are: name, declared type, NOT NULL flag, position in the primary key (1
        // for the only key column, 0 for columns outside the key), and default value (none here).
        final HashMap<String, TableInfo.Column> _columnsReadMessage = new HashMap<String, TableInfo.Column>(1);
        _columnsReadMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // Empty sets declare that this table is expected to have no foreign keys and no indices;
        // every table below uses the same empty sets.
        final HashSet _foreignKeysReadMessage = new HashSet(0);
        final HashSet _indicesReadMessage = new HashSet(0);
        final TableInfo _infoReadMessage = new TableInfo("ReadMessage", _columnsReadMessage, _foreignKeysReadMessage, _indicesReadMessage);
        // Reads the table's actual columns, keys and indices from the open connection, so the
        // comparison reflects the file as it is, not as it was declared.
        final TableInfo _existingReadMessage = TableInfo.Companion.read(db, "ReadMessage");
        // On the first mismatch the method returns at once, so tables checked later are not
        // examined. The message names the table, its entity class, and both layouts.
        if (!_infoReadMessage.equals(_existingReadMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "ReadMessage(io.jaldafen.android.data.db.messages.ReadMessage).\n"
                  + " Expected:\n" + _infoReadMessage + "\n"
                  + " Found:\n" + _existingReadMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsSendingMessageToBroadcastReceiver = new HashMap<String, TableInfo.Column>(1);
        _columnsSendingMessageToBroadcastReceiver.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysSendingMessageToBroadcastReceiver = new HashSet(0);
        final HashSet _indicesSendingMessageToBroadcastReceiver = new HashSet(0);
        final TableInfo _infoSendingMessageToBroadcastReceiver = new TableInfo("SendingMessageToBroadcastReceiver", _columnsSendingMessageToBroadcastReceiver, _foreignKeysSendingMessageToBroadcastReceiver, _indicesSendingMessageToBroadcastReceiver);
        final TableInfo _existingSendingMessageToBroadcastReceiver = TableInfo.Companion.read(db, "SendingMessageToBroadcastReceiver");
        if (!_infoSendingMessageToBroadcastReceiver.equals(_existingSendingMessageToBroadcastReceiver)) {
          return new RoomOpenDelegate.ValidationResult(false, "SendingMessageToBroadcastReceiver(io.jaldafen.android.data.db.messages.SendingMessageToBroadcastReceiver).\n"
                  + " Expected:\n" + _infoSendingMessageToBroadcastReceiver + "\n"
                  + " Found:\n" + _existingSendingMessageToBroadcastReceiver);
        }
        // The initial capacity of 3 equals the number of columns put in below; each map in this
        // method is sized the same way.
        final HashMap<String, TableInfo.Column> _columnsSavedFile = new HashMap<String, TableInfo.Column>(3);
        _columnsSavedFile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // localUri and url are NOT NULL but not part of the key, so their key position is 0.
        _columnsSavedFile.put("localUri", new TableInfo.Column("localUri", "TEXT", true, 0, null, 1));
        _columnsSavedFile.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSavedFile = new HashSet(0);
        final HashSet _indicesSavedFile = new HashSet(0);
        final TableInfo _infoSavedFile = new TableInfo("SavedFile", _columnsSavedFile, _foreignKeysSavedFile, _indicesSavedFile);
        final TableInfo _existingSavedFile = TableInfo.Companion.read(db, "SavedFile");
        if (!_infoSavedFile.equals(_existingSavedFile)) {
          return new RoomOpenDelegate.ValidationResult(false, "SavedFile(io.jaldafen.android.data.db.files.SavedFile).\n"
                  + " Expected:\n" + _infoSavedFile + "\n"
                  + " Found:\n" + _existingSavedFile);
        }
        final HashMap<String, TableInfo.Column> _columnsClosedMessage = new HashMap<String, TableInfo.Column>(1);
        _columnsClosedMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysClosedMessage = new HashSet(0);
        final HashSet _indicesClosedMessage = new HashSet(0);
        final TableInfo _infoClosedMessage = new TableInfo("ClosedMessage", _columnsClosedMessage, _foreignKeysClosedMessage, _indicesClosedMessage);
        final TableInfo _existingClosedMessage = TableInfo.Companion.read(db, "ClosedMessage");
        if (!_infoClosedMessage.equals(_existingClosedMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "ClosedMessage(io.jaldafen.android.data.db.messages.ClosedMessage).\n"
                  + " Expected:\n" + _infoClosedMessage + "\n"
                  + " Found:\n" + _existingClosedMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsExpirationMessage = new HashMap<String, TableInfo.Column>(1);
        _columnsExpirationMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysExpirationMessage = new HashSet(0);
        final HashSet _indicesExpirationMessage = new HashSet(0);
        final TableInfo _infoExpirationMessage = new TableInfo("ExpirationMessage", _columnsExpirationMessage, _foreignKeysExpirationMessage, _indicesExpirationMessage);
        final TableInfo _existingExpirationMessage = TableInfo.Companion.read(db, "ExpirationMessage");
        if (!_infoExpirationMessage.equals(_existingExpirationMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "ExpirationMessage(io.jaldafen.android.data.db.messages.ExpirationMessage).\n"
                  + " Expected:\n" + _infoExpirationMessage + "\n"
                  + " Found:\n" + _existingExpirationMessage);
        }
        // Sixteen columns, and only id is both NOT NULL and the key. This must match the CREATE
        // statement exactly, including nullability, or the open fails.
        final HashMap<String, TableInfo.Column> _columnsFailSendingMessage = new HashMap<String, TableInfo.Column>(16);
        _columnsFailSendingMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFailSendingMessage.put("randomId", new TableInfo.Column("randomId", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("bodyJson", new TableInfo.Column("bodyJson", "TEXT", false, 0, null, 1));
        // read is stored as a nullable INTEGER, as are first and inSendingProcess below.
        _columnsFailSendingMessage.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, 1));
        _columnsFailSendingMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("sentVia", new TableInfo.Column("sentVia", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("first", new TableInfo.Column("first", "INTEGER", false, 0, null, 1));
        _columnsFailSendingMessage.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("replyType", new TableInfo.Column("replyType", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("messageFrom", new TableInfo.Column("messageFrom", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("attachPath", new TableInfo.Column("attachPath", "TEXT", false, 0, null, 1));
        _columnsFailSendingMessage.put("inSendingProcess", new TableInfo.Column("inSendingProcess", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysFailSendingMessage = new HashSet(0);
        final HashSet _indicesFailSendingMessage = new HashSet(0);
        final TableInfo _infoFailSendingMessage = new TableInfo("FailSendingMessage", _columnsFailSendingMessage, _foreignKeysFailSendingMessage, _indicesFailSendingMessage);
        final TableInfo _existingFailSendingMessage = TableInfo.Companion.read(db, "FailSendingMessage");
        if (!_infoFailSendingMessage.equals(_existingFailSendingMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "FailSendingMessage(io.jaldafen.android.data.db.messages.FailSendingMessage).\n"
                  + " Expected:\n" + _infoFailSendingMessage + "\n"
                  + " Found:\n" + _existingFailSendingMessage);
        }
        // Same single-id layout as ReadMessage, ClosedMessage and ExpirationMessage.
        final HashMap<String, TableInfo.Column> _columnsShowedPush = new HashMap<String, TableInfo.Column>(1);
        _columnsShowedPush.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysShowedPush = new HashSet(0);
        final HashSet _indicesShowedPush = new HashSet(0);
        final TableInfo _infoShowedPush = new TableInfo("ShowedPush", _columnsShowedPush, _foreignKeysShowedPush, _indicesShowedPush);
        final TableInfo _existingShowedPush = TableInfo.Companion.read(db, "ShowedPush");
        if (!_infoShowedPush.equals(_existingShowedPush)) {
          return new RoomOpenDelegate.ValidationResult(false, "ShowedPush(io.jaldafen.android.data.db.messages.ShowedPush).\n"
                  + " Expected:\n" + _infoShowedPush + "\n"
                  + " Found:\n" + _existingShowedPush);
        }
        // Every PopUpDbEntity column is NOT NULL, unlike FailSendingMessage.
        final HashMap<String, TableInfo.Column> _columnsPopUpDbEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPopUpDbEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPopUpDbEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsPopUpDbEntity.put("bodyJson", new TableInfo.Column("bodyJson", "TEXT", true, 0, null, 1));
        // expirationTime is INTEGER; a TEXT or nullable column in the file would fail the check.
        _columnsPopUpDbEntity.put("expirationTime", new TableInfo.Column("expirationTime", "INTEGER", true, 0, null, 1));
        _columnsPopUpDbEntity.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPopUpDbEntity = new HashSet(0);
        final HashSet _indicesPopUpDbEntity = new HashSet(0);
        final TableInfo _infoPopUpDbEntity = new TableInfo("PopUpDbEntity", _columnsPopUpDbEntity, _foreignKeysPopUpDbEntity, _indicesPopUpDbEntity);
        final TableInfo _existingPopUpDbEntity = TableInfo.Companion.read(db, "PopUpDbEntity");
        if (!_infoPopUpDbEntity.equals(_existingPopUpDbEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PopUpDbEntity(io.jaldafen.android.data.db.popup.PopUpDbEntity).\n"
                  + " Expected:\n" + _infoPopUpDbEntity + "\n"
                  + " Found:\n" + _existingPopUpDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTriggerDbEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsTriggerDbEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // kind is the only INTEGER column in this table.
        _columnsTriggerDbEntity.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0, null, 1));
        _columnsTriggerDbEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsTriggerDbEntity.put("comparison", new TableInfo.Column("comparison", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTriggerDbEntity = new HashSet(0);
        final HashSet _indicesTriggerDbEntity = new HashSet(0);
        final TableInfo _infoTriggerDbEntity = new TableInfo("TriggerDbEntity", _columnsTriggerDbEntity, _foreignKeysTriggerDbEntity, _indicesTriggerDbEntity);
        final TableInfo _existingTriggerDbEntity = TableInfo.Companion.read(db, "TriggerDbEntity");
        if (!_infoTriggerDbEntity.equals(_existingTriggerDbEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TriggerDbEntity(io.jaldafen.android.data.db.triggers.TriggerDbEntity).\n"
                  + " Expected:\n" + _infoTriggerDbEntity + "\n"
                  + " Found:\n" + _existingTriggerDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBotActions = new HashMap<String, TableInfo.Column>(4);
        // messageId is key position 1; conversationId, actionsJson and created are NOT NULL with
        // position 0.
        _columnsBotActions.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsBotActions.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, 1));
        _columnsBotActions.put("actionsJson", new TableInfo.Column("actionsJson", "TEXT", true, 0, null, 1));
        _columnsBotActions.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBotActions = new HashSet(0);
        final HashSet _indicesBotActions = new HashSet(0);
        // The table name bot_actions differs from the entity class name BotActionsEntity used in
        // the error message below, so both names must be kept in step when renaming.
        final TableInfo _infoBotActions = new TableInfo("bot_actions", _columnsBotActions, _foreignKeysBotActions, _indicesBotActions);
        final TableInfo _existingBotActions = TableInfo.Companion.read(db, "bot_actions");
        if (!_infoBotActions.equals(_existingBotActions)) {
          return new RoomOpenDelegate.ValidationResult(false, "bot_actions(io.jaldafen.android.data.db.messages.BotActionsEntity).\n"
                  + " Expected:\n" + _infoBotActions + "\n"
                  + " Found:\n" + _existingBotActions);
        }
        // Reached only when all ten tables matched. A null message goes with a true result.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist in this schema, so both maps are empty and the tracker
    // watches only the ten plain tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match createAllTables exactly. A table left out here is never reported as changed
    // to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReadMessage","SendingMessageToBroadcastReceiver","SavedFile","ClosedMessage","ExpirationMessage","FailSendingMessage","ShowedPush","PopUpDbEntity","TriggerDbEntity","bot_actions");
  }

  @Override
  public void clearAllTables() {
    // The false argument tells the clear step that no table declares foreign keys, which matches
    // the empty foreign-key sets expected in onValidateSchema. The table list repeats the one
    // given to the tracker.
    performClear(false, "ReadMessage", "SendingMessageToBroadcastReceiver", "SavedFile", "ClosedMessage",
        "ExpirationMessage", "FailSendingMessage", "ShowedPush", "PopUpDbEntity", "TriggerDbEntity",
        "bot_actions");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room checks
    // these against the converters supplied when the database is built.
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
  public Set getRequiredAutoMigrationSpecs() {
    // An empty set, because the schema declares no auto-migration specs.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map autoMigrationSpecsMap) {
    // Returns no auto-migrations. Any upgrade to version 26 therefore relies on migrations
    // supplied elsewhere, or on destructive recreation through dropAllTables and createAllTables.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The first call builds ReadMessageDaoImpl under the lock, and
  // later calls return the cached instance without locking.
  @Override
  public ReadMessageDao readMessageDao() {
    // Fast path: once the field is set it never changes, so no lock is needed to read it.
    if (_readMessageDao != null) {
      return _readMessageDao;
    } else {
      // Locks on the database object itself, which is shared by every DAO getter. Two getters for
      // different DAOs therefore wait on each other only during first creation.
      synchronized(this) {
        // Re-checks inside the lock. If threads A and B both saw null, A creates the DAO first,
        // and B then finds it set and returns A's instance instead of building a second one.
        if(_readMessageDao == null) {
          // The DAO receives this database, so it works with the same connections and invalidation
          // tracker.
          _readMessageDao = new ReadMessageDaoImpl(this);
        }
        return _readMessageDao;
      }
    }
  }

  // Same double-checked pattern, caching one SendingMessageToBroadcastReceiverDaoImpl for the
  // database's lifetime.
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

  // Same pattern. The implementation class is named SavedFileDao_Impl, with an underscore, unlike
  // the other DAO implementations.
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

  // Same pattern, caching one ClosedMessageDaoImpl; the re-check under the lock keeps it to a
  // single instance.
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

  // Same pattern for ExpirationMessageDaoImpl. A null field means the DAO has never been
  // requested.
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

  // Same pattern for FailSendingMessageDaoImpl, which works on the widest table in this schema.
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

  // Same pattern for ShowedPushDaoImpl. PushDB declares the same accessor, so this class satisfies
  // it through its superclass.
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

  // Same pattern for PopUpDaoImpl, bound to this database instance.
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

  // Same pattern for TriggerDaoImpl, which uses the TriggerDbEntity table.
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

  // Same pattern for BotActionsDaoImpl, whose table is bot_actions keyed by messageId.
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
