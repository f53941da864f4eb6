/*
 * Runs a sign-out sequence after vl9.a(context).b(). If p43.b() yields no elements, it increments
 * the counter on the shared q43 instance under the q43.r lock and posts message 10 to the front of
 * its handler; otherwise it reads the first element and calls r.a().
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Iterator;

public final class GoogleSignInHelper {
  public static final fa4 logger = new fa4("GoogleSignInCommon");

  public static void signOut(Context context) {
    vl9.a(context).b();
    Iterator<p43> iterator = p43.b().iterator();
    if (!iterator.hasNext()) {
      synchronized (q43.r) {
        q43 manager = q43.s;
        if (manager != null) {
          manager.i.incrementAndGet();
          Handler handler = manager.n;
          handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
        }
      }
      return;
    }
    // getClass() here throws NullPointerException if the first element is null.
    iterator.next().getClass();
    r.a();
  }
}
