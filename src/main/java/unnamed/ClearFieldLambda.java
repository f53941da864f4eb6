/*
 * Zero-argument function that, when invoked, sets the holder's callback to null and returns Unit.
 */
package unnamed;

public final class ClearFieldLambda extends Lambda implements ZeroArgFunction {
    public final CallbackHolder holder;

    public ClearFieldLambda(CallbackHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        this.holder.callback = null;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
