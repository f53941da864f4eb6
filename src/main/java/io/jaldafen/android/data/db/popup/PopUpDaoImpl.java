/*
 * Stores pop-up rows with five columns (id, state, bodyJson, expirationTime, backgroundColor) and
 * reads them back as PopUpDbEntity objects through Room's connection API. Writes and the blocking
 * read go through DBUtil.performBlocking, which supplies the connection, and writes run in a
 * transaction. getAllPopUps instead returns a Flow built by FlowUtil.createFlow, which re-runs the
 * query whenever the popupdbentity table changes. Every helper prepares one statement, closes it
 * in finally and rethrows failures unchecked. The queries use a lowercase table name while the
 * insert quotes PopUpDbEntity; SQLite resolves table names without regard to case, so both reach
 * the same table.
 */
package io.jaldafen.android.data.db.popup;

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

public final class PopUpDaoImpl implements PopUpDao {
   private final RoomDatabase __db;
   /**
    * Created once per DAO; its bind order must stay in step with the five-column list in
    * createQuery.
    */
   private final EntityInsertAdapter<PopUpDbEntity> __insertAdapter;

   public PopUpDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertAdapter = new EntityInsertAdapter<PopUpDbEntity>() {
         @Override
         public String createQuery() {
            // Parameters 1 to 5 follow this column order, and a conflicting existing row is
            // replaced rather than the insert failing.
            return "INSERT OR REPLACE INTO `PopUpDbEntity` (`id`,`state`,`bodyJson`,`expirationTime`,`backgroundColor`) VALUES (?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, PopUpDbEntity entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getId());
            }

            if (entity.getState() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getState());
            }

            if (entity.getBodyJson() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getBodyJson());
            }

            // expirationTime is a primitive long, so it is always bound as an integer, unlike the
            // nullable text columns.
            statement.bindLong(4, entity.getExpirationTime());
            if (entity.getBackgroundColor() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getBackgroundColor());
            }

         }
      };
   }

   /**
    * No type converters are needed because each field binds directly as TEXT or INTEGER.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   @Override
   public Flow<List<PopUpDbEntity>> getAllPopUps() {
      // The false argument runs the query without a transaction, and the table array names what is
      // watched, so changes to other tables do not re-emit. The double cast turns the Flow of
      // Object into the typed list Flow without a checked conversion.
      return (Flow<List<PopUpDbEntity>>) (Flow) FlowUtil.createFlow(this.__db, false, new String[]{"popupdbentity"}, (Function1<SQLiteConnection, Object>) connection -> queryAllPopUps(connection));
   }

   public static List queryAllPopUps(SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM popupdbentity");
         ArrayList _result;
         try {
            // SELECT * fixes no column order, so each index is looked up by name once, before the
            // loop. A missing column throws here rather than partway through the rows.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfBodyJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bodyJson");
            int _cursorIndexOfExpirationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationTime");
            int _cursorIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
            _result = new ArrayList();

            // Each step advances one row, so an empty table yields an empty list, never null.
            while(_stmt.step()) {
               String id;
               if (_stmt.isNull(_cursorIndexOfId)) {
                  id = null;
               } else {
                  id = _stmt.getText(_cursorIndexOfId);
               }

               String state;
               if (_stmt.isNull(_cursorIndexOfState)) {
                  state = null;
               } else {
                  state = _stmt.getText(_cursorIndexOfState);
               }

               String bodyJson;
               if (_stmt.isNull(_cursorIndexOfBodyJson)) {
                  bodyJson = null;
               } else {
                  bodyJson = _stmt.getText(_cursorIndexOfBodyJson);
               }

               // This column is read without a null check because the entity field is a primitive
               // long.
               long expirationTime = _stmt.getLong(_cursorIndexOfExpirationTime);
               String backgroundColor;
               if (_stmt.isNull(_cursorIndexOfBackgroundColor)) {
                  backgroundColor = null;
               } else {
                  backgroundColor = _stmt.getText(_cursorIndexOfBackgroundColor);
               }

               _result.add(new PopUpDbEntity(id, state, bodyJson, expirationTime, backgroundColor));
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
   public List<PopUpDbEntity> getAllPopUpsSync() {
      // Runs read-only with no transaction and blocks the calling thread until the list is built.
      return (List) DBUtil.performBlocking(this.__db, true, false, (Function1<SQLiteConnection, Object>) connection -> queryAllPopUpsSync(connection));
   }

   /**
    * Uses the same query and row mapping as queryAllPopUps, so any change to the columns must be
    * made in both.
    */
   public static List queryAllPopUpsSync(SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM popupdbentity");
         ArrayList _result;
         try {
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfBodyJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bodyJson");
            int _cursorIndexOfExpirationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationTime");
            int _cursorIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
            _result = new ArrayList();

            while(_stmt.step()) {
               String id;
               if (_stmt.isNull(_cursorIndexOfId)) {
                  id = null;
               } else {
                  id = _stmt.getText(_cursorIndexOfId);
               }

               String state;
               if (_stmt.isNull(_cursorIndexOfState)) {
                  state = null;
               } else {
                  state = _stmt.getText(_cursorIndexOfState);
               }

               String bodyJson;
               if (_stmt.isNull(_cursorIndexOfBodyJson)) {
                  bodyJson = null;
               } else {
                  bodyJson = _stmt.getText(_cursorIndexOfBodyJson);
               }

               long expirationTime = _stmt.getLong(_cursorIndexOfExpirationTime);
               String backgroundColor;
               if (_stmt.isNull(_cursorIndexOfBackgroundColor)) {
                  backgroundColor = null;
               } else {
                  backgroundColor = _stmt.getText(_cursorIndexOfBackgroundColor);
               }

               _result.add(new PopUpDbEntity(id, state, bodyJson, expirationTime, backgroundColor));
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
   public void insert(PopUpDbEntity popup) {
      // Runs writable inside a transaction and blocks until the row is written.
      DBUtil.performBlocking(this.__db, false, true, (Function1<SQLiteConnection, Object>) connection -> insertOnConnection(this, popup, connection));
   }

   private static Object insertOnConnection(PopUpDaoImpl dao, PopUpDbEntity popup, SQLiteConnection _connection) {
      dao.__insertAdapter.insert(_connection, popup);
      // Returns null only to satisfy Function1's Object return type.
      return null;
   }

   @Override
   public void deleteById(String popupId) {
      DBUtil.performBlocking(this.__db, false, true, (Function1<SQLiteConnection, Object>) connection -> deleteByIdOnConnection(popupId, connection));
   }

   private static Object deleteByIdOnConnection(String popupId, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("DELETE FROM popupdbentity WHERE id=?");
         try {
            // A null id binds NULL, and id=NULL never matches, so nothing is deleted. An id with
            // no matching row likewise deletes nothing and raises no error.
            if (popupId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, popupId);
            }

            // A DELETE returns no rows, so a single step executes it and its result is ignored.
            _stmt.step();
         } finally {
            _stmt.close();
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
