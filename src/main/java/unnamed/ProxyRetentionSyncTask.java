/*
 * Syncs the proxy-retention flag from FirebaseMessaging. On API 29 and up, when the stored value
 * is missing or differs, it sends the flag in a bundle and registers db6 for success. Afterwards
 * it calls e() on the messaging instance whenever g() returns true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class ProxyRetentionSyncTask implements Runnable {
  public final FirebaseMessaging messaging;

  public ProxyRetentionSyncTask(FirebaseMessaging firebaseMessaging) {
    this.messaging = firebaseMessaging;
  }

  @Override
  public final void run() {
    p2b task;
    FirebaseMessaging firebaseMessaging = this.messaging;
    Context context = firebaseMessaging.c;
    cb6.a(context);
    l43 rpc = this.messaging.d;
    boolean proxyRetention = this.messaging.g();
    if (Build.VERSION.SDK_INT >= 29) {
      SharedPreferences preferences = eb6.a(context);

      // Sync only when no value is stored yet or the stored value differs
      if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != proxyRetention) {
        jq6 cloudRpc = rpc.c;

        // Below this version threshold no request is sent, and the task fails at once with
        // IOException("SERVICE_NOT_AVAILABLE").
        if (cloudRpc.c.a() >= 241100000) {
          Bundle bundle = new Bundle();
          bundle.putBoolean("proxy_retention", proxyRetention);
          d2b ipcClient = d2b.a(cloudRpc.b);
          int requestId;
          // The request id is read and incremented under the client's lock, so concurrent callers
          // get distinct ids.
          synchronized (ipcClient) {
            requestId = ipcClient.d;
            ipcClient.d = requestId + 1;
          }
          task = ipcClient.b(new m0b(requestId, 4, bundle));
        } else {
          task = hq7.d(new IOException("SERVICE_NOT_AVAILABLE"));
        }

        // Only success runs db6 on the sn4 executor; a failed task triggers nothing here.
        task.addOnSuccessListener(new sn4(), new db6(context, proxyRetention));
      }
    }
    // g() is read again instead of reusing proxyRetention, so a change made during the sync is
    // seen.
    if (this.messaging.g()) {
      this.messaging.e();
    }
  }
}
