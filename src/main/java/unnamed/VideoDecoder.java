/*
 * Contract for a video decoder: lifecycle calls for initialize, prepare, start, pause, resume,
 * flush, stop, reset and release, plus queries for status, output surface and readiness. A Factory
 * builds decoders from a context, format, listener and clock.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

public interface VideoDecoder {
    interface Listener { }

    /** Creates {@link VideoDecoder} instances. */
    interface Factory {
        VideoDecoder create(Context context, VideoFormat format, Listener listener, TimeSource clock);
    }

    void release();

    void initialize() throws VideoDecoderException;

    void prepare() throws VideoDecoderException;

    void reset();

    void start();

    void pause();

    void flush();

    void resume();

    void stop();

    int getStatus();

    Surface getSurface();

    boolean isReady();
}
