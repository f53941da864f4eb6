/*
 * Service client for the sign-in service that builds its own GoogleSignInOptions at construction.
 * The options start as a copy of the given ones, or as a blank builder when none are given. They
 * then get a fresh random nonce, the scopes from the client config and two scope adjustments
 * before being frozen into a new GoogleSignInOptions.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SignInServiceClient extends BaseServiceClient {
    public final GoogleSignInOptions signInOptions;

    public SignInServiceClient(Context context, Looper looper, ClientConfig config, GoogleSignInOptions googleSignInOptions, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener failedListener) {
        super(context, looper, 91, config, callbacks, failedListener);
        Set<Scope> requestedScopes = config.scopes;
        GoogleSignInOptions.a builder;
        // Each field of the given options is copied into the builder; the scopes go into a new
        // HashSet, so later additions leave the source set untouched.
        if (googleSignInOptions != null) {
            builder = new GoogleSignInOptions.a();
            builder.a = new HashSet();
            builder.h = new HashMap();
            builder.a = new HashSet(googleSignInOptions.b);
            builder.b = googleSignInOptions.e;
            builder.c = googleSignInOptions.f;
            builder.d = googleSignInOptions.d;
            builder.e = googleSignInOptions.g;
            builder.f = googleSignInOptions.c;
            builder.g = googleSignInOptions.h;
            builder.h = GoogleSignInOptions.G0(googleSignInOptions.i);
            builder.i = googleSignInOptions.j;
        } else {
            builder = new GoogleSignInOptions.a();
            builder.a = new HashSet();
            builder.h = new HashMap();
        }
        byte[] nonce = new byte[16];
        RandomSource.random.nextBytes(nonce);
        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the 16 bytes become 22 characters
        // with no trailing '=' or line break; this replaces any value copied into builder.i above.
        builder.i = Base64.encodeToString(nonce, 11);
        if (!requestedScopes.isEmpty()) {
            for (Scope scope : requestedScopes) {
                builder.a.add(scope);
                builder.a.addAll(Arrays.asList(new Scope[0]));
            }
        }
        // GoogleSignInOptions.m is dropped only from a scope set that holds GoogleSignInOptions.n.
        if (builder.a.contains(GoogleSignInOptions.n)) {
            Scope scope2 = GoogleSignInOptions.m;
            if (builder.a.contains(scope2)) {
                builder.a.remove(scope2);
            }
        }
        // GoogleSignInOptions.l is added only when builder.d is true and either builder.f is null
        // or the scope set already has entries.
        if (builder.d && (builder.f == null || !builder.a.isEmpty())) {
            builder.a.add(GoogleSignInOptions.l);
        }
        this.signInOptions = new GoogleSignInOptions(3, new ArrayList(builder.a), builder.f, builder.d, builder.b, builder.c, builder.e, builder.g, builder.h, builder.i);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface; otherwise an in-process implementation from
        // queryLocalInterface is reused if it is a SignInServiceProxy, and if not, the binder is
        // wrapped in a new proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        return queryLocalInterface instanceof SignInServiceProxy ? (SignInServiceProxy) queryLocalInterface : new SignInServiceProxy(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
