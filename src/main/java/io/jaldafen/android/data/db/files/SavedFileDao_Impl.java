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
    DBUtil.performBlocking(__db, false, true, (db) -> {
      __insertAdapterOfSavedFile.insert(db, savedFile);
      return null;
    });
  }

  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
