/*
 * Stores trigger rows (id, integer kind, url, comparison) and exposes them as a Flow of
 * TriggerDbEntity lists through Room's connection API. getAll builds the Flow with
 * FlowUtil.createFlow, which re-runs queryAll whenever the triggerdbentity table changes. insert
 * and deleteAll each run a static helper through DBUtil.performBlocking, writable and in its own
 * transaction. Each helper closes its statement in finally and rethrows failures unchecked.
 */
package io.jaldafen.android.data.db.triggers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;

public final class TriggerDaoImpl implements TriggerDao {
   private final RoomDatabase __db;
   private final EntityInsertAdapter<TriggerDbEntity> __insertAdapter;

   public TriggerDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertAdapter = new EntityInsertAdapter<TriggerDbEntity>() {
         @Override
         public String createQuery() {
            // Parameter positions follow this column list, and a conflicting existing row is
            // replaced instead of the insert failing.
            return "INSERT OR REPLACE INTO `TriggerDbEntity` (`id`,`kind`,`url`,`comparison`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, TriggerDbEntity entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getId());
            }

            // kind is a primitive int, so it is always bound as an integer and is never null.
            statement.bindLong(2, entity.getKind());
            if (entity.getUrl() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getUrl());
            }

            if (entity.getComparison() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getComparison());
            }

         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   @Override
   public Flow<List<TriggerDbEntity>> getAll() {
      // Emits the full list when collected and again after writes to triggerdbentity. The double
      // cast adapts the Flow of Object that createFlow returns.
      return (Flow<List<TriggerDbEntity>>) (Flow) FlowUtil.createFlow(this.__db, false, new String[]{"triggerdbentity"}, (Function1<SQLiteConnection, Object>) connection -> queryAll(connection));
   }

   public static List queryAll(SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM triggerdbentity");
         ArrayList _result;
         try {
            // Indexes are looked up by name because SELECT * fixes no column order, and a missing
            // column throws before any row is read.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
            int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
            int _cursorIndexOfComparison = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comparison");
            _result = new ArrayList();

            while(_stmt.step()) {
               String id;
               if (_stmt.isNull(_cursorIndexOfId)) {
                  id = null;
               } else {
                  id = _stmt.getText(_cursorIndexOfId);
               }

               // Narrowing the long to int keeps only the low 32 bits, so a stored 4294967297
               // reads back as 1.
               int kind = (int)_stmt.getLong(_cursorIndexOfKind);
               String url;
               if (_stmt.isNull(_cursorIndexOfUrl)) {
                  url = null;
               } else {
                  url = _stmt.getText(_cursorIndexOfUrl);
               }

               String comparison;
               if (_stmt.isNull(_cursorIndexOfComparison)) {
                  comparison = null;
               } else {
                  comparison = _stmt.getText(_cursorIndexOfComparison);
               }

               _result.add(new TriggerDbEntity(id, kind, url, comparison));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void insert(List<TriggerDbEntity> triggerDbEntity) {
      // Blocks until the whole list is written; an empty list writes nothing.
      DBUtil.performBlocking(this.__db, false, true, (Function1<SQLiteConnection, Object>) connection -> insertOnConnection(this, triggerDbEntity, connection));
   }

   private static Object insertOnConnection(TriggerDaoImpl dao, List triggerDbEntity, SQLiteConnection _connection) {
      // Every element goes through the same upsert within the single transaction that
      // performBlocking opens, so a failure partway leaves none of the batch committed.
      dao.__insertAdapter.insert(_connection, triggerDbEntity);
      return null;
   }

   public static Object deleteAllOnConnection(SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("DELETE FROM triggerdbentity");
         try {
            // A single step executes the unconditional DELETE, removing every row.
            _stmt.step();
         } finally {
            _stmt.close();
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void deleteAll() {
      // Runs writable and in a transaction, blocking the caller until the table is empty.
      DBUtil.performBlocking(this.__db, false, true, (Function1<SQLiteConnection, Object>) connection -> deleteAllOnConnection(connection));
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
