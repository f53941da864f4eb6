package io.jaldafen.android.data.db.popup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.dd2;
import unnamed.dr6;
import unnamed.fp6;
import unnamed.jj2;
import unnamed.jq2;
import unnamed.or6;
import unnamed.yc2;
import unnamed.yw;
import unnamed.yz2;

/**
 * Data access for stored popups; reads always map all five columns by name.
 */
public final class PopUpDaoImpl implements PopUpDao {
   private final fp6 __db;
   private final yc2<PopUpDbEntity> __insertAdapter;

   public PopUpDaoImpl(fp6 __db) {
      super();
      this.__db = __db;
      this.__insertAdapter = new yc2<PopUpDbEntity>() {
         @Override
         public String createQuery() {
            // OR REPLACE makes this an upsert: a row conflicting on a unique key is overwritten
            // with all five new values.
            return "INSERT OR REPLACE INTO `PopUpDbEntity` (`id`,`state`,`bodyJson`,`expirationTime`,`backgroundColor`) VALUES (?,?,?,?,?)";
         }

         @Override
         public void bind(or6 statement, PopUpDbEntity entity) {
            if (entity.getId() == null) {
               statement.b(1);
            } else {
               statement.l(1, entity.getId());
            }

            if (entity.getState() == null) {
               statement.b(2);
            } else {
               statement.l(2, entity.getState());
            }

            if (entity.getBodyJson() == null) {
               statement.b(3);
            } else {
               statement.l(3, entity.getBodyJson());
            }

            // expirationTime is a primitive long, so unlike the other columns it has no null
            // branch.
            statement.a(4, entity.getExpirationTime());
            if (entity.getBackgroundColor() == null) {
               statement.b(5);
            } else {
               statement.l(5, entity.getBackgroundColor());
            }

         }
      };
   }

   /**
    * Empty because every column maps directly to a String or a long.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   @Override
   public jq2<List<PopUpDbEntity>> getAllPopUps() {
      // Unlike getAllPopUpsSync, this passes the popupdbentity table name along with the query.
      return (jq2<List<PopUpDbEntity>>) (jq2) dd2.a(this.__db, new String[]{"popupdbentity"}, (yz2<dr6, Object>) connection -> queryAllPopUps(connection));
   }

   public static List queryAllPopUps(dr6 _connection) {
      try {
         or6 _stmt = _connection.i1("SELECT * FROM popupdbentity");
         ArrayList _result;
         try {
            // Indices are looked up by column name once, before the loop, so the mapping does not
            // depend on the table's column order.
            int _cursorIndexOfId = yw.e(_stmt, "id");
            int _cursorIndexOfState = yw.e(_stmt, "state");
            int _cursorIndexOfBodyJson = yw.e(_stmt, "bodyJson");
            int _cursorIndexOfExpirationTime = yw.e(_stmt, "expirationTime");
            int _cursorIndexOfBackgroundColor = yw.e(_stmt, "backgroundColor");
            // An empty table gives an empty list, not null.
            _result = new ArrayList();

            while(_stmt.b1()) {
               String id;
               if (_stmt.isNull(_cursorIndexOfId)) {
                  id = null;
               } else {
                  id = _stmt.x0(_cursorIndexOfId);
               }

               String state;
               if (_stmt.isNull(_cursorIndexOfState)) {
                  state = null;
               } else {
                  state = _stmt.x0(_cursorIndexOfState);
               }

               String bodyJson;
               if (_stmt.isNull(_cursorIndexOfBodyJson)) {
                  bodyJson = null;
               } else {
                  bodyJson = _stmt.x0(_cursorIndexOfBodyJson);
               }

               // Read without a null check because the entity takes a primitive long here.
               long expirationTime = _stmt.getLong(_cursorIndexOfExpirationTime);
               String backgroundColor;
               if (_stmt.isNull(_cursorIndexOfBackgroundColor)) {
                  backgroundColor = null;
               } else {
                  backgroundColor = _stmt.x0(_cursorIndexOfBackgroundColor);
               }

               _result.add(new PopUpDbEntity(id, state, bodyJson, expirationTime, backgroundColor));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         // Checked exceptions escape undeclared and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public List<PopUpDbEntity> getAllPopUpsSync() {
      return (List) jj2.c(this.__db, true, false, (yz2<dr6, Object>) connection -> queryAllPopUpsSync(connection));
   }

   /**
    * Same mapping as queryAllPopUps; a column added or renamed must be changed in both methods.
    */
   public static List queryAllPopUpsSync(dr6 _connection) {
      try {
         or6 _stmt = _connection.i1("SELECT * FROM popupdbentity");
         ArrayList _result;
         try {
            int _cursorIndexOfId = yw.e(_stmt, "id");
            int _cursorIndexOfState = yw.e(_stmt, "state");
            int _cursorIndexOfBodyJson = yw.e(_stmt, "bodyJson");
            int _cursorIndexOfExpirationTime = yw.e(_stmt, "expirationTime");
            int _cursorIndexOfBackgroundColor = yw.e(_stmt, "backgroundColor");
            _result = new ArrayList();

            while(_stmt.b1()) {
               String id;
               if (_stmt.isNull(_cursorIndexOfId)) {
                  id = null;
               } else {
                  id = _stmt.x0(_cursorIndexOfId);
               }

               String state;
               if (_stmt.isNull(_cursorIndexOfState)) {
                  state = null;
               } else {
                  state = _stmt.x0(_cursorIndexOfState);
               }

               String bodyJson;
               if (_stmt.isNull(_cursorIndexOfBodyJson)) {
                  bodyJson = null;
               } else {
                  bodyJson = _stmt.x0(_cursorIndexOfBodyJson);
               }

               long expirationTime = _stmt.getLong(_cursorIndexOfExpirationTime);
               String backgroundColor;
               if (_stmt.isNull(_cursorIndexOfBackgroundColor)) {
                  backgroundColor = null;
               } else {
                  backgroundColor = _stmt.x0(_cursorIndexOfBackgroundColor);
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
      jj2.c(this.__db, false, true, (yz2<dr6, Object>) connection -> insertOnConnection(this, popup, connection));
   }

   /**
    * Returns null only to satisfy the Object-returning callback.
    */
   private static Object insertOnConnection(PopUpDaoImpl dao, PopUpDbEntity popup, dr6 _connection) {
      dao.__insertAdapter.insert(_connection, popup);
      return null;
   }

   @Override
   public void deleteById(String popupId) {
      jj2.c(this.__db, false, true, (yz2<dr6, Object>) connection -> deleteByIdOnConnection(popupId, connection));
   }

   private static Object deleteByIdOnConnection(String popupId, dr6 _connection) {
      try {
         // An unknown id deletes nothing and is not an error; if the bound value is NULL, `id=?`
         // matches no row.
         or6 _stmt = _connection.i1("DELETE FROM popupdbentity WHERE id=?");
         try {
            if (popupId == null) {
               _stmt.b(1);
            } else {
               _stmt.l(1, popupId);
            }

            _stmt.b1();
         } finally {
            // Closed in finally so the statement is released even if binding or executing throws.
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
