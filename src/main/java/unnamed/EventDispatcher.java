package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Hands work for the chat SDK to the main thread: push messages and tokens arrive on the push
 * service's worker thread, and the SDK takes them on the main one.
 */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatch(Context context, Runnable event) {
        new Handler(context.getMainLooper()).post(event);
    }
}
