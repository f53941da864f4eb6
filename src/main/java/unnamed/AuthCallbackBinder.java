/*
 * Binder-side IAuthCallback stub that keeps the given callback and a handler bound to the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.vk.id.internal.auth.AuthActivity$callback$1;

public final class AuthCallbackBinder extends IAuthCallback.Stub {
    public final AuthCallback callback;
    public final Handler handler;

    public AuthCallbackBinder(AuthActivity$callback$1 callback) {
        super();
        this.callback = callback;
        // attachInterface registers this object for the descriptor, so a queryLocalInterface call
        // in the same process returns it directly instead of a proxy.
        this.attachInterface(this, IAuthCallback.DESCRIPTOR);
        this.handler = new Handler(Looper.getMainLooper());
    }
}
