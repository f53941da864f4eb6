/*
 * Stores a Room database holding a single table, ShowedPush, whose rows are identified by a
 * non-null text id. When Room opens the file it uses the delegate from createOpenDelegate to
 * create or drop tables, hook up the invalidation tracker, and check that the ShowedPush table on
 * disk matches the expected layout. createInvalidationTracker and clearAllTables name only
 * ShowedPush. The one DAO is created on first use and shared by all callers through double-checked
 * locking on this instance.
 */
package io.jaldafen.android.data.db;

import io.jaldafen.android.data.db.messages.ShowedPushDao;
import io.jaldafen.android.data.db.messages.ShowedPushDaoImpl2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;

public final class PushDB_Impl extends PushDB {
  /**
   * Cached DAO; volatile so the unlocked fast-path read in showedPushDao sees an instance that
   * another thread has fully published.
   */
  private volatile ShowedPushDao _showedPushDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 2 with two hash strings; the first is the same value that createAllTables
    // writes into room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "da5c59bfcb9f97692583faf45ae9db9e", "8d87a82a27082ca9b2a4ca933e8df378") {
      @Override
      public void createAllTables(final SQLiteConnection db) {
        // IF NOT EXISTS makes a repeat call harmless when the table already exists; id is NOT NULL
        // and the sole primary key, so a second row with the same id conflicts.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ShowedPush` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps a single identity row, overwriting any earlier
        // hash instead of failing.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da5c59bfcb9f97692583faf45ae9db9e')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection db) {
        // Drops only ShowedPush; room_master_table is left in place.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ShowedPush`");
      }

      @Override
      public void onCreate(final SQLiteConnection db) {
      }

      @Override
      public void onOpen(final SQLiteConnection db) {
        // Hooks each opened connection into the tracker built by createInvalidationTracker.
        PushDB_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection db) {
        // Removes full-text-search sync triggers before a migration runs; this schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection db) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection db) {
        final HashMap<String, TableInfo.Column> _columnsShowedPush = new HashMap<String, TableInfo.Column>(1);
        // Expected id column: TEXT, NOT NULL (true), and first position in the primary key (1).
        _columnsShowedPush.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysShowedPush = new HashSet(0);
        final HashSet _indicesShowedPush = new HashSet(0);
        final TableInfo _infoShowedPush = new TableInfo("ShowedPush", _columnsShowedPush, _foreignKeysShowedPush, _indicesShowedPush);
        // Reads the real table layout from the connection; any difference in columns, foreign keys
        // or indices fails validation, and the message shows both layouts.
        final TableInfo _existingShowedPush = TableInfo.Companion.read(db, "ShowedPush");
        if (!_infoShowedPush.equals(_existingShowedPush)) {
          return new RoomOpenDelegate.ValidationResult(false, "ShowedPush(io.jaldafen.android.data.db.messages.ShowedPush).\n"
                  + " Expected:\n" + _infoShowedPush + "\n"
                  + " Found:\n" + _existingShowedPush);
        }
        // Validation passes, with no message, only when the table matches exactly.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so ShowedPush is the only table whose changes are
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ShowedPush");
  }

  @Override
  public void clearAllTables() {
    // The false flag tells performClear that no foreign keys need handling, and only ShowedPush is
    // emptied.
    performClear(false, "ShowedPush");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the DAO interface to the converter list that ShowedPushDaoImpl2 declares.
    _typeConvertersMap.put(ShowedPushDao.class, ShowedPushDaoImpl2.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    // Empty, because no auto-migration specs exist.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map specs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Ignores specs and always returns a new empty list.
    return _autoMigrations;
  }

  @Override
  public ShowedPushDao showedPushDao() {
    // Fast path without locking once the DAO exists.
    if (_showedPushDao != null) {
      return _showedPushDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // instance.
        if(_showedPushDao == null) {
          _showedPushDao = new ShowedPushDaoImpl2(this);
        }
        return _showedPushDao;
      }
    }
  }
}
