/*
 * Adapts a GoogleApi client to the zaag base class: write calls are forwarded to the client's
 * doWrite, and the looper is the client's own looper. The client is fixed at construction, and the
 * superclass receives the message used for methods the connectionless wrapper does not support.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class LooperWriteAdapter extends com.google.android.gms.common.api.internal.zaag {
    public final GoogleApi client;
    
    @Override
    public final BaseImplementation.ApiMethodImpl execute(BaseImplementation.ApiMethodImpl call) {
        return client.doWrite(call);
    }
    
    @Override
    public final Looper getLooper() {
        return client.getLooper();
    }
    
    public LooperWriteAdapter(GoogleApi client) {
        // The message of every GoogleApiClient method this connectionless wrapper does not support.
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }
}
