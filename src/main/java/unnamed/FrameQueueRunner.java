/*
 * Frame-tick task that walks the handler's callback list and fires each callback whose delay has
 * expired, passing the frame time. When the handler's f flag is set it then drops null slots, and
 * on API 33 and above calls handler.h.a() if the list ends up empty. While entries remain, it
 * posts a new kl frame callback through handler.e so the next frame runs the loop again.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;

public final class FrameQueueRunner implements Runnable {
    public final il host;

    public FrameQueueRunner(il host2) {
        this.host = host2;
    }

    @Override
    public final void run() {
        il handler = this.host.c.this$0;
        // frameTime is what callbacks receive; the separate uptimeMillis below is the cutoff for
        // delays.
        long frameTime = SystemClock.uptimeMillis();
        ArrayList<il.b> arrayList = handler.b;
        long uptimeMillis = SystemClock.uptimeMillis();
        int i = 0;
        // Size is re-read on each pass, so entries appended by a callback during this loop are
        // also visited in the same pass.
        while (i < arrayList.size()) {
            il.b callback = arrayList.get(i);
            if (callback != null) {
                // Delayed callbacks run only once their start time has passed
                Long l = handler.a.get(callback);
                if (l == null || l.longValue() < uptimeMillis) {
                    // Dropping the delay entry means later frames find no start time and fire the
                    // callback without waiting.
                    if (l != null) {
                        handler.a.remove(callback);
                    }
                    callback.a(frameTime);
                }
            }
            i++;
        }
        if (handler.f) {
            // Null slots stay in place during the loop and are removed only here; walking
            // backwards keeps the remaining indices valid.
            int size = arrayList.size() - 1;
            while (size >= 0) {
                if (arrayList.get(size) == null) {
                    arrayList.remove(size);
                }
                size--;
            }
            if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                handler.h.a();
            }
            handler.f = false;
        }
        // An empty list posts no further frame callback, so the ticking stops until something
        // schedules it again.
        if (arrayList.size() > 0) {
            il.d scheduler = handler.e;
            scheduler.a.postFrameCallback(new kl(handler.d));
        }
    }
}
