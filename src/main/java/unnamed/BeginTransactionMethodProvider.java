/*
 * Finds, by reflection, a beginTransaction method on the class returned by the method held in
 * SessionReflection.threadSessionMethod. The match needs parameters (int,
 * SQLiteTransactionListener, int, CancellationSignal). A missing method, a null return type or any
 * thrown error yields null instead of an exception.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class BeginTransactionMethodProvider implements ZeroArgFunction {
   @Override
   public final Object invoke() {
      try {
         String[] values = SessionReflection.stringValues;
         Method sessionMethod = (Method)SessionReflection.threadSessionMethod.getValue();
         if (sessionMethod != null) {
            Class sessionClass = sessionMethod.getReturnType();
            if (sessionClass != null) {
               Class[] parameterTypes = new Class[4];
               parameterTypes[0] = int.class;
               parameterTypes[1] = SQLiteTransactionListener.class;
               parameterTypes[2] = int.class;
               parameterTypes[3] = CancellationSignal.class;
               // getDeclaredMethod finds non-public methods but only those declared on this class
               // itself, not inherited ones.
               return sessionClass.getDeclaredMethod("beginTransaction", (Class[])parameterTypes);
            }
         }
      } catch (Throwable ignored) {
      }

      return null;
   }
}
