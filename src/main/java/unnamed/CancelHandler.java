/*
 * One-argument function called with a Throwable: it removes the stored callback from the owner's
 * delegate and returns UnitValue.INSTANCE. A non-Throwable argument fails the cast before anything
 * is removed.
 */
package unnamed;

public final class CancelHandler
extends LambdaBase
implements UnaryFunction {
    public final TaskOwner owner;
    public final CallbackRegistry.ResultCallback callback;

    public CancelHandler(TaskOwner taskOwner, CallbackRegistry.ResultCallback resultCallback) {
        this.owner = taskOwner;
        this.callback = resultCallback;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable)object;
        this.owner.delegate.remove(this.callback);
        return UnitValue.INSTANCE;
    }
}
