/*
 * Runs one of two actions chosen by kind. Kind 0 hands the target to a static render-thread
 * method. Any other kind passes an nh2 built from the target to its d member.
 */
package unnamed;

import com.mapbox.maps.renderer.MapboxRenderThread;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelegatingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MapboxRenderThread.i(
                        (MapboxRenderThread) this.target);
                break;
            // Any nonzero kind lands here, so the target must then be castable to wr8.
            default:
                wr8 event = (wr8) this.target;
                event.d.c(new nh2(event));
                break;
        }
    }
}
