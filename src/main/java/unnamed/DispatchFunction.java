/*
 * One Function1 that serves two conversions chosen by kind: kind 0 casts the value to Throwable
 * for AuthActivity.k, and every other kind casts it to SqlConnection for cqb.a.
 */
package unnamed;

import com.vk.id.internal.auth.AuthActivity;

import io.jaldafen.android.data.db.popup.cqb;

public final class DispatchFunction implements Function1 {
   public final int kind;

   public DispatchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0:
            return AuthActivity.k((Throwable)value);
         default:
            SqlConnection connection = (SqlConnection)value;
            return cqb.a(connection);
      }
   }
}
