/*
 * Runs by casting the entry's key to zd2 and calling its a() with the stored target; the entry's
 * value is never read.
 */
package unnamed;

import java.util.Map;

public final class EntryDispatchTask implements Runnable {
    public final Map.Entry entry;
    public final sd2 target;

    public EntryDispatchTask(Map.Entry entry, sd2 target) {
        this.entry = entry;
        this.target = target;
    }

    @Override
    public final void run() {
        ((zd2) entry.getKey()).a(target);
    }
}
