package io.jaldafen.android.data.db.messages;

import java.util.Collections;
import java.util.List;

import unnamed.dr6;
import unnamed.fp6;
import unnamed.jj2;
import unnamed.or6;
import unnamed.yc2;
import unnamed.yw;
import unnamed.yz2;

/**
 * Data access for the ShowedPush table, whose only column is id.
 */
public final class ShowedPushDaoImpl2 implements ShowedPushDao {
   private final fp6 __db;
   private final yc2<ShowedPush> __insertAdapter;

   public ShowedPushDaoImpl2(fp6 __db) {
      super();
      this.__db = __db;
      this.__insertAdapter = new yc2<ShowedPush>() {
         @Override
         public String createQuery() {
            // OR REPLACE means an id that conflicts with an existing row's unique key overwrites
            // that row instead of failing, so saving the same push twice raises no error.
            return "INSERT OR REPLACE INTO `ShowedPush` (`id`) VALUES (?)";
         }

         @Override
         public void bind(or6 statement, ShowedPush entity) {
            if (entity.getId() == null) {
               statement.b(1);
            } else {
               statement.l(1, entity.getId());
            }

         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   /**
    * Always returns null; the value exists only because the callback must return an Object.
    */
   public static Object insertOnConnection(ShowedPushDaoImpl2 dao, ShowedPush push, dr6 connection) {
      dao.__insertAdapter.insert(connection, push);
      return null;
   }

   @Override
   public void insert(ShowedPush push) {
      jj2.c(this.__db, false, true, (yz2<dr6, Object>) connection -> insertOnConnection(this, push, connection));
   }

   public static ShowedPush getByIdOnConnection(String id, dr6 connection) {
      try {
         // If the bound value is NULL, `id = ?` matches no row under SQL comparison rules.
         or6 _stmt = connection.i1("SELECT * FROM showedpush WHERE id = ?");
         ShowedPush result;
         try {
            if (id == null) {
               _stmt.b(1);
            } else {
               _stmt.l(1, id);
            }

            int _cursorIndexOfId = yw.e(_stmt, "id");
            // At most one row becomes a ShowedPush; when nothing matches, null is returned, so
            // callers must handle a missing push.
            if (_stmt.b1()) {
               String pushId;
               if (_stmt.isNull(_cursorIndexOfId)) {
                  pushId = null;
               } else {
                  pushId = _stmt.x0(_cursorIndexOfId);
               }

               result = new ShowedPush(pushId);
            } else {
               result = null;
            }
         } finally {
            // Closed in finally so the statement is released even when binding or reading throws.
            _stmt.close();
         }

         return result;
      } catch (Throwable thrown) {
         // Any failure, checked or not, reaches the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public ShowedPush getById(String id) {
      return (ShowedPush) jj2.c(this.__db, true, false, (yz2<dr6, Object>) connection -> getByIdOnConnection(id, connection));
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
