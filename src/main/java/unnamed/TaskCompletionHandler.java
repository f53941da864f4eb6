/*
 * Passes a finished Task on to resultSink: a success result goes to setResult, and a failure's
 * exception goes to setException. A task with neither sets the shared notified flag, and only if
 * that flag was already set does the fallback's sink get a null result. It returns an already
 * completed task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskCompletionHandler
implements TaskContinuation {
    public final TaskResultSink resultSink;
    public final AtomicBoolean notified;
    public final SharedStateHolder fallback;

    public TaskCompletionHandler(TaskResultSink resultSink, AtomicBoolean notified, SharedStateHolder fallback) {
        this.resultSink = resultSink;
        this.notified = notified;
        this.fallback = fallback;
    }

    @Override
    public final Object then(Task task) {
        boolean successful = task.isSuccessful();
        TaskResultSink resultSink = this.resultSink;
        if (successful) {
            resultSink.setResult(task.getResult());
        } else if (task.getException() != null) {
            resultSink.setException(task.getException());
        } else if (this.notified.getAndSet(true)) {
            this.fallback.source.resultSink.setResult(null);
        }
        return TaskResults.completed(null);
    }
}
