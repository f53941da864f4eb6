/*
 * Carries the suspended state of consumeUntilUp from Compose tap-gesture handling and re-enters
 * qo7.a with this continuation when resumed.
 */
package unnamed;

@hp1(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt", f = "TapGestureDetector.kt", l = 209, m = "consumeUntilUp")
public final class ConsumeUntilUpContinuation extends yc1
{
    public Object result;
    public int label;
    public e60 L$0;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit in label marks a resumption. L$0 keeps the saved local for that re-entry.
        this.label |= Integer.MIN_VALUE;
        return qo7.a(null, this);
    }

    public ConsumeUntilUpContinuation(final vc1 continuation) {
        super(continuation);
    }
}
