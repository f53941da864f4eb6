package ru.albevio.rolly.ui.activities.main;

import unnamed.Counter;
import unnamed.p88;
import unnamed.yz2;
import unnamed.z03;

// Counter update
public final class BalanceUpdateCallback extends z03 implements yz2 {
    /**
     * Forwards each observed Counter to onChangeCounter on the receiving MainActivity.
     */
    @Override
    public final Object invoke(Object p0) {
        Counter state = (Counter) p0;
        MainActivity receiver = (MainActivity) this.receiver;
        int initial = MainActivity.initialValue;
        receiver.onChangeCounter(state);
        return p88.a;
    }

    public BalanceUpdateCallback(int arity, Object receiver, Class owner, String name, String desc, int flags) {
        super(arity, receiver, owner, name, desc, flags);
    }
}
