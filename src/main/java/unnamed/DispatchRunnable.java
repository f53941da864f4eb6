/*
 * Delivers one media load event later. When run, it unpacks the stored pair and passes its parts,
 * together with the MediaChunkInfo, to the listener's outer object.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    public final androidx.media3.exoplayer.i.a listener;
    public final Pair eventArgs;
    public final MediaChunkInfo mediaLoadData;

    public DispatchRunnable(androidx.media3.exoplayer.i.a listener, Pair eventArgs, MediaChunkInfo mediaLoadData) {
        this.listener = listener;
        this.eventArgs = eventArgs;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // eventArgs.first must be an Integer and eventArgs.second a gp4.b, otherwise the casts
        // throw ClassCastException at run time rather than at construction.
        this.listener.this$0.h.n((Integer) eventArgs.first, (gp4.b) eventArgs.second, this.mediaLoadData);
    }
}
