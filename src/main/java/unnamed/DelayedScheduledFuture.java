/*
 * Future that wraps a ScheduledFuture built by a factory. Delay and ordering queries go to that
 * delegate. When this future finishes, the delegate is cancelled, and it is interrupted only if
 * this future was cancelled with interruption.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduledFuture<V> extends BaseFuture<V> implements ScheduledFuture<V> {
   public final ScheduledFuture<?> delegate;

   public DelayedScheduledFuture(ScheduledFutureFactory<V> factory) {
      // The factory receives a Completer created here, and the ScheduledFuture it returns becomes
      // the delegate for every later call.
      this.delegate = factory.create(new Completer() {});
   }

   @Override
   public final void afterDone() {
      Future delegate = this.delegate;
      Object value = this.value;
      // This runs on any kind of completion. After a normal result or a non-interrupting cancel,
      // the delegate is cancelled with mayInterruptIfRunning set to false.
      delegate.cancel(value instanceof BaseFuture.Cancellation && ((BaseFuture.Cancellation)value).wasInterrupted);
   }

   @Override
   public final int compareTo(Delayed other) {
      return this.delegate.compareTo(other);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return this.delegate.getDelay(unit);
   }

   public interface ScheduledFutureFactory<T> {
      ScheduledFuture create(Completer completer);
   }
}
