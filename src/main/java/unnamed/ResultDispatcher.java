/*
 * Runnable that delivers one stored result to a consumer when run, as AsyncCallTask does by
 * posting it to its handler.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ResultDispatcher implements Runnable {
    public final Consumer consumer;
    public final Object result;


    public ResultDispatcher(Consumer consumer, Object result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public final void run() {
        consumer.accept(result);
    }
}
