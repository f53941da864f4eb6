/*
 * Callback that takes a number and ignores its value. It reads the Animatable's accumulated
 * offset, resets the offset to zero, then passes the old value to the wrapped callback.
 */
package unnamed;

public final class ResetFloatCallback extends Lambda implements FileFilter {

    public final Animatable state;

    public final FileFilter<Float, Unit> callback;

    public ResetFloatCallback(Animatable state, FileFilter<? super Float, Unit> callback) {
        super(1);
        this.state = state;
        this.callback = (FileFilter<Float, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number)obj).longValue();
        Animatable state = this.state;
        float offset = state.offset;
        state.offset = 0.0F;
        callback.invoke(offset);
        return Unit.a;
    }
}
