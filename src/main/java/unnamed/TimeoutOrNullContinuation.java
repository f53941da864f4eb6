/*
 * Suspend-state holder for resuming withTimeoutOrNull. It keeps the label, the last result and a
 * scope reference, and on resume it calls withTimeoutOrNull again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.TimeoutKt;

@DebugMetadata(
   c = "kotlinx.coroutines.TimeoutKt",
   f = "Timeout.kt",
   l = {102},
   m = "withTimeoutOrNull"
)
public final class TimeoutOrNullContinuation<T> extends ContinuationImpl {
   public int label;
   public Object result;
   public Ref.ObjectRef scope;

   public TimeoutOrNullContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption, while the low bits keep the
      // suspension point.
      this.label |= Integer.MIN_VALUE;
      return TimeoutKt.withTimeoutOrNull((long)0, null, this);
   }
}
