/*
 * Implements ri0's field operations through five caller-supplied AtomicReferenceFieldUpdaters. Two
 * are plain writes to a yua node's thread and next fields; three hand an xya's state, value or
 * owner updater with the expected and new values to qn0.c and return its answer. Each updater must
 * target the field its method works on, since the class only forwards to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldAccessor extends ri0 {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater ownerUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicFieldAccessor(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater ownerUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super(15);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.ownerUpdater = ownerUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void Z(yua waiter, yua next) {
        // lazySet is an ordered write that other threads may not see at once, cheaper than a
        // volatile set.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void a0(yua waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean b0(xya future, sha expect, sha update) {
        return qn0.c(this.stateUpdater, future, expect, update);
    }

    @Override
    public final boolean c0(xya future, Object expect, Object update) {
        return qn0.c(this.valueUpdater, future, expect, update);
    }

    @Override
    public final boolean d0(xya future, yua expect, yua update) {
        return qn0.c(this.ownerUpdater, future, expect, update);
    }
}
