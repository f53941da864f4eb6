/*
 * Implements SavedFileDao with Room's blocking helpers. Inserts go through one prepared adapter
 * that replaces any row they conflict with, and getByURL runs a single query that returns the
 * first match or null.
 */
package io.jaldafen.android.data.db.files;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

/** Room access for the SavedFile table (id, localUri, url). */
public final class SavedFileDao_Impl implements SavedFileDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SavedFile> __insertAdapterOfSavedFile;

  public SavedFileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; its query and its binds must keep the same column order: id, localUri,
    // url.
    this.__insertAdapterOfSavedFile = new EntityInsertAdapter<SavedFile>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SavedFile` (`id`,`localUri`,`url`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final SavedFile entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getLocalUri());
        statement.bindText(3, entity.getUrl());
      }
    };
  }

  @Override
  public void insert(final SavedFile savedFile) {
    // The flags ask for a writable connection inside a transaction; the lambda returns null
    // because performBlocking needs a value.
    DBUtil.performBlocking(__db, false, true, (db) -> {
      __insertAdapterOfSavedFile.insert(db, savedFile);
      return null;
    });
  }

  @Override
  public SavedFile getByURL(final String url) {
    return DBUtil.performBlocking(__db, true, false, (db) -> {
      final SQLiteStatement _stmt = db.prepare("SELECT `id`, `localUri`, `url` FROM `SavedFile` WHERE `url` = ? LIMIT 1");
      try {
        // A null url is bound as SQL NULL, which equals nothing, so the lookup then returns null.
        if (url == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, url);
        }
        // Columns are read in the order of the select list, so index 0 is id, 1 is localUri and 2
        // is url.
        return _stmt.step() ? new SavedFile(_stmt.getText(0), _stmt.getText(1), _stmt.getText(2)) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
