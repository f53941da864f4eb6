/*
 * Runs the callable on whichever thread executes this task, then posts its result to the handler's
 * thread, where a ResultDispatcher hands it to the consumer. All three public fields must be set
 * before run is called.
 */
package unnamed;

import androidx.core.util.Consumer;

import android.os.Handler;

public final class AsyncCallTask<T> implements Runnable {
    public java.util.concurrent.Callable callable;
    public Consumer consumer;
    public Handler handler;

    @Override
    public final void run() {
        Object result = null;
        try {
            // If the call throws, result stays null and the consumer still receives null.
            result = callable.call();
        } catch (Exception e) {
            // ignore
        }
        Consumer consumer = this.consumer;
        handler.post(new ResultDispatcher(consumer, result));
    }
}
