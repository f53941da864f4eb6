/*
 * Defers two calls on an owner. When run, it passes the stored item to owner.k, then passes item,
 * priority and flag to owner.v, in that order.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final xia item;
    public final long priority;
    public final boolean active;
    public final roa owner;

    public CallbackRunnable(roa owner, xia item, long priority, boolean active) {
        this.item = item;
        this.priority = priority;
        this.active = active;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final roa owner = this.owner;
        owner.k(this.item);
        owner.v(this.item, this.priority, this.active);
    }
}
