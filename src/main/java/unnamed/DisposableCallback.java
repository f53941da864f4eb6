/*
 * Adapts a DisposeHolder to a coroutine DisposableHandle: each dispose call runs the callback
 * stored in that holder.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposableCallback implements DisposableHandle {
    public final DisposeHolder onDispose;

    public DisposableCallback(DisposeHolder disposeHolder) {
        this.onDispose = disposeHolder;
    }

    @Override
    public final void dispose() {
        this.onDispose.callback.invoke();
    }
}
