/*
 * Keeps a thread-safe queue of pooled connections, an idle keep-alive of five minutes, a task
 * queue taken from the runner, and a task named with the ConnectionPool suffix. a() scans the
 * queue in order and hands the first connection that accepts the address and routes to the call.
 * b() removes call references that have been cleared from one connection, marks the connection
 * when that happens, and reports how many references remain.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ue6 {

    public final cq7 b;

    public final ConcurrentLinkedQueue<pe6> d;

    /** Keep-alive duration of an idle connection in nanoseconds (five minutes). */
    public final long a;

    public final te6 c;

    public ue6(dq7 taskRunner) {
        // 5 * 60 * 1_000_000_000 = 300,000,000,000 ns; the 5L literal keeps the product in long
        // arithmetic, where int would overflow.
        a = 5L * 60 * 1_000_000_000;
        b = taskRunner.e();
        StringBuilder builder = new StringBuilder();
        String name = sk.a(ed8.g, " ConnectionPool", builder);
        c = new te6(this, name);
        d = new ConcurrentLinkedQueue<pe6>();
    }

    /** Hands the first matching pooled connection to the call. */
    public final boolean a(
            p5 address,
            oe6 call,
            List<yp6> routes,
            boolean requireMultiplexed
                                    ) {

        for (Iterator<pe6> iterator = this.d.iterator();
             iterator.hasNext();
             ) {
            pe6 it = iterator.next();
            final pe6 connection = it;
            // The multiplexed check, the j test and call.b(connection) all run while holding the
            // connection's own lock.
            synchronized (connection) {
                // When requireMultiplexed is set, connections whose g field is null are skipped.
                if (!requireMultiplexed || connection.g != null) {
                    if (connection.j(address, routes)) {
                        call.b(connection);
                        return true;
                    }
                }
                p88 unit = p88.a;
                continue;
            }
        }
        // Returns false when no queued connection matches, including when the queue is empty.
        return false;
    }

    /**
     * Removes leaked call references from the connection and returns the number of
     * references that are still in use.
     */
    public final int b(pe6 connection, long now) {
        byte[] empty = ed8.a_4;
        ArrayList references = connection.p;
        int i = 0;
        // i only advances past live references; removing at i shifts the next element into slot i,
        // so that element is checked without incrementing.
        while (i < references.size()) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() != null) {
                i++;
                continue;
            }
            oe6.b callReference = (oe6.b) reference;
            String message = "A connection to " + connection.b_3.a.h + " was leaked. Did you forget to close a response body?";
            fy5 platform = fy5.a_4;
            fy5.a_4.j(callReference.a, message);
            references.remove(i);
            // Once any cleared reference has been found, j is set to true on the connection.
            connection.j = true;
            if (references.isEmpty()) {
                // Backdates q by the keep-alive, so now - q equals a exactly; with now at 1,000 s
                // in nanoseconds, q becomes 700 s. The method then returns 0 straight away.
                connection.q = now - a;
                return 0;
            }
        }
        return references.size();
    }
}
