/*
 * A sorted entry map keyed by FieldRegistry descriptors. Before clearing, and only when not
 * frozen, it dereferences the key of every array entry and every overflow entry, then defers to
 * the parent's clear.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class KeyedEntryList extends SortedEntryMap<FieldRegistry.Descriptor<Object>, Object> {
    @Override
    public final void clearEntries() {
        // Every key is touched once before delegating, which fails on a null key.
        if (!this.frozen) {
            for (int i = 0; i < this.entries.size(); i++) {
                ((FieldRegistry.Descriptor) entryAt(i).getKey()).getClass();
            }
            // Keys are stored both in the entries list and in the overflow entries, so both are
            // walked.
            Iterator it = overflowEntries().iterator();
            while (it.hasNext()) {
                ((FieldRegistry.Descriptor) ((Map.Entry) it.next()).getKey()).getClass();
            }
        }
        super.clearEntries();
    }
}
