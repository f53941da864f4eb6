/*
 * Persists and looks up ShowedPush records keyed by a single text id column through Room's
 * connection API. Each public DAO method wraps a static helper in a lambda and hands it to
 * DBUtil.performBlocking, which supplies the SQLiteConnection. Inserts run writable inside a
 * transaction, and lookups run read-only without one. Helpers close their prepared statement in a
 * finally block and rethrow any failure unchecked, so the lambda needs no throws clause.
 */
package io.jaldafen.android.data.db.messages;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;

public final class ShowedPushDaoImpl2 implements ShowedPushDao {
   private final RoomDatabase __db;
   /**
    * Built once in the constructor and reused for every insert; it holds the upsert SQL and binds
    * id to parameter 1.
    */
   private final EntityInsertAdapter<ShowedPush> __insertAdapter;

   public ShowedPushDaoImpl2(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertAdapter = new EntityInsertAdapter<ShowedPush>() {
         @Override
         public String createQuery() {
            // OR REPLACE makes SQLite remove a conflicting existing row and write this one, rather
            // than fail the insert.
            return "INSERT OR REPLACE INTO `ShowedPush` (`id`) VALUES (?)";
         }

         @Override
         public void bind(SQLiteStatement statement, ShowedPush entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getId());
            }

         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   public static Object insertOnConnection(ShowedPushDaoImpl2 dao, ShowedPush push, SQLiteConnection connection) {
      dao.__insertAdapter.insert(connection, push);
      // Function1 must return an Object, so this write returns null, which insert discards.
      return null;
   }

   @Override
   public void insert(ShowedPush push) {
      DBUtil.performBlocking(this.__db, false, true, (Function1<SQLiteConnection, Object>) connection -> insertOnConnection(this, push, connection));
   }

   public static ShowedPush getByIdOnConnection(String id, SQLiteConnection connection) {
      try {
         SQLiteStatement _stmt = connection.prepare("SELECT * FROM showedpush WHERE id = ?");
         ShowedPush result;
         try {
            // A null id binds SQL NULL, and id = NULL is never true in SQL, so the lookup then
            // returns null.
            if (id == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, id);
            }

            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // Only the first matching row is read; when no row matches, the method returns null.
            if (_stmt.step()) {
               String pushId;
               if (_stmt.isNull(_cursorIndexOfId)) {
                  pushId = null;
               } else {
                  pushId = _stmt.getText(_cursorIndexOfId);
               }

               result = new ShowedPush(pushId);
            } else {
               result = null;
            }
         } finally {
            _stmt.close();
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public ShowedPush getById(String id) {
      return (ShowedPush) DBUtil.performBlocking(this.__db, true, false, (Function1<SQLiteConnection, Object>) connection -> getByIdOnConnection(id, connection));
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
