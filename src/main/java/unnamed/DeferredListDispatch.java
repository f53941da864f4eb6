/*
 * Applies queued list changes to a ListUpdater when run, handing it the removal list first and the
 * addition list second.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;

public final class DeferredListDispatch implements Runnable {

    public final LinkedList pendingRemovals;
    public final ListUpdater target;
    public final ArrayList pendingAdds;

    public DeferredListDispatch(LinkedList linkedList, ListUpdater listUpdater, ArrayList arrayList) {
        this.pendingRemovals = linkedList;
        this.target = listUpdater;
        this.pendingAdds = arrayList;
    }

    @Override
    public final void run() {
        LinkedList linkedList = this.pendingRemovals;
        // Each list is passed only when non-empty, so the updater is never called with an empty
        // batch.
        if (!linkedList.isEmpty()) {
            this.target.applyRemovals(linkedList);
        }
        ArrayList arrayList = this.pendingAdds;
        if (!arrayList.isEmpty()) {
            this.target.applyAdditions(arrayList);
        }
    }
}
