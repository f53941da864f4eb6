package unnamed;

@DebugInfo(
   c = "kotlinx.coroutines.TimeoutKt",
   f = "Timeout.kt",
   l = {102},
   m = "withTimeoutOrNull"
)
public final class TimeoutOrNullContinuation<T> extends Continuation2 {
   public int label;
   public Object result;
   public ObjectHolder scope;

   public TimeoutOrNullContinuation(ContinuationHandle completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resume, so withTimeoutOrNull continues from its stored state.
      this.label |= Integer.MIN_VALUE;
      return TimeoutKt.withTimeoutOrNull((long)0, null, this);
   }
}
