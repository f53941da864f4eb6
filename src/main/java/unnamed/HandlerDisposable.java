/*
 * A Disposable that cancels a Runnable posted to the host view's handler by removing its pending
 * callbacks when dispose is called.
 */
package unnamed;

public final class HandlerDisposable implements Disposable {
    public final HostView host;
    public final Runnable task;

    public HandlerDisposable(HostView host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public void dispose() {
        Runnable task = this.task;
        this.host.handler.removeCallbacks(task);
    }
}
