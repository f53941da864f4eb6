package unnamed;

import android.os.Looper;

/**
 * Forwards writes and the looper query to the wrapped client.
 */
public final class LooperWriteAdapter extends AbstractWriteAdapter {
    public final WriteClient client;
    
    @Override
    public final com.google.android.gms.common.api.internal.a write(WriteCall call) {
        return client.doWrite(call);
    }
    
    @Override
    public final Looper getLooper() {
        return client.getLooper();
    }
    
    public LooperWriteAdapter(WriteClient client) {
        this.client = client;
    }
}
