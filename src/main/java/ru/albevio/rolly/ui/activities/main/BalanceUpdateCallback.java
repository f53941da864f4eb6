/*
 * Passes each Counter it is invoked with to onChangeCounter on the MainActivity bound as its
 * receiver, then returns Unit. MainActivity wraps it in CallbackWrapper to observe the view
 * model's counter.
 */
package ru.albevio.rolly.ui.activities.main;

import unnamed.Counter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Counter update
public final class BalanceUpdateCallback extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Counter state = (Counter) p0;
        MainActivity receiver = (MainActivity) this.receiver;
        int initial = MainActivity.initialValue;
        receiver.onChangeCounter(state);
        return Unit.INSTANCE;
    }

    public BalanceUpdateCallback(int arity, Object receiver, Class owner, String name, String desc, int flags) {
        super(arity, receiver, owner, name, desc, flags);
    }
}
