/*
 * Runs task in one of three ways chosen by i: 0 executes a DeferredTask, 1 passes it to
 * LifecycleManager.a, and any other value passes it to MapboxRenderThread.a.
 */
package unnamed;

import com.mapbox.common.LifecycleManager;
import com.mapbox.maps.renderer.MapboxRenderThread;

public final class RunnableDispatcher implements Runnable {
	public final int i;
	public final Object task;

	public RunnableDispatcher(int i, Object obj) {
		this.i = i;
		this.task = obj;
	}

	@Override
	public final void run() {
		Object obj = this.task;
		switch (this.i) {
			case 0:
				((DeferredTask) obj).execute();
				break;
			case 1:
				LifecycleManager.a((FileFilter) obj);
				break;
			default:
				MapboxRenderThread.a((MapboxRenderThread) obj);
				break;
		}
	}
}
