package io.jaldafen.android.data.db.triggers;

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
 * Data access for triggers: upsert of a whole list, read all, and delete all.
 */
public final class TriggerDaoImpl implements TriggerDao {
   private final fp6 __db;
   private final yc2<TriggerDbEntity> __insertAdapter;

   public TriggerDaoImpl(fp6 __db) {
      super();
      this.__db = __db;
      this.__insertAdapter = new yc2<TriggerDbEntity>() {
         @Override
         public String createQuery() {
            // Rows conflicting on a unique key are replaced, so re-inserting a trigger list
            // overwrites matching entries instead of failing.
            return "INSERT OR REPLACE INTO `TriggerDbEntity` (`id`,`kind`,`url`,`comparison`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(or6 statement, TriggerDbEntity entity) {
            if (entity.getId() == null) {
               statement.b(1);
            } else {
               statement.l(1, entity.getId());
            }

            statement.a(2, entity.getKind());
            if (entity.getUrl() == null) {
               statement.b(3);
            } else {
               statement.l(3, entity.getUrl());
            }

            if (entity.getComparison() == null) {
               statement.b(4);
            } else {
               statement.l(4, entity.getComparison());
            }

         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   @Override
   public jq2<List<TriggerDbEntity>> getAll() {
      return (jq2<List<TriggerDbEntity>>) (jq2) dd2.a(this.__db, new String[]{"triggerdbentity"}, (yz2<dr6, Object>) connection -> queryAll(connection));
   }

   public static List queryAll(dr6 _connection) {
      try {
         or6 _stmt = _connection.i1("SELECT * FROM triggerdbentity");
         ArrayList _result;
         try {
            // Indices are resolved by name before the loop; an empty table yields an empty list,
            // not null.
            int _cursorIndexOfId = yw.e(_stmt, "id");
            int _cursorIndexOfKind = yw.e(_stmt, "kind");
            int _cursorIndexOfUrl = yw.e(_stmt, "url");
            int _cursorIndexOfComparison = yw.e(_stmt, "comparison");
            _result = new ArrayList();

            while(_stmt.b1()) {
               String id;
               if (_stmt.isNull(_cursorIndexOfId)) {
                  id = null;
               } else {
                  id = _stmt.x0(_cursorIndexOfId);
               }

               // The stored long is narrowed to int, so values outside int range wrap: 4294967297
               // (2^32 + 1) reads back as 1.
               int kind = (int)_stmt.getLong(_cursorIndexOfKind);
               String url;
               if (_stmt.isNull(_cursorIndexOfUrl)) {
                  url = null;
               } else {
                  url = _stmt.x0(_cursorIndexOfUrl);
               }

               String comparison;
               if (_stmt.isNull(_cursorIndexOfComparison)) {
                  comparison = null;
               } else {
                  comparison = _stmt.x0(_cursorIndexOfComparison);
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
      jj2.c(this.__db, false, true, (yz2<dr6, Object>) connection -> insertOnConnection(this, triggerDbEntity, connection));
   }

   /**
    * The whole list goes to the adapter in one call; always returns null for the Object-returning
    * callback.
    */
   private static Object insertOnConnection(TriggerDaoImpl dao, List triggerDbEntity, dr6 _connection) {
      dao.__insertAdapter.insert(_connection, triggerDbEntity);
      return null;
   }

   public static Object deleteAllOnConnection(dr6 _connection) {
      try {
         // No WHERE clause, so every trigger row is removed.
         or6 _stmt = _connection.i1("DELETE FROM triggerdbentity");
         try {
            _stmt.b1();
         } finally {
            _stmt.close();
         }

         return null;
      } catch (Throwable thrown) {
         // Checked exceptions escape undeclared and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void deleteAll() {
      jj2.c(this.__db, false, true, (yz2<dr6, Object>) connection -> deleteAllOnConnection(connection));
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
