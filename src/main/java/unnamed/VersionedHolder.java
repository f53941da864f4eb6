/*
 * Keeps a main pn9, a backup pn9 and a list of pn9 entries; clone copies them into a new holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class VersionedHolder {
    public pn9 main;
    public pn9 backup;
    public final ArrayList entries;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy's backup is a clone of the cloned main, not of this backup, and each entry is
        // cloned one by one.
        VersionedHolder versionedHolder = new VersionedHolder(this.main.clone());
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            versionedHolder.entries.add(((pn9) it.next()).clone());
        }
        return versionedHolder;
    }

    public VersionedHolder() {
        this.main = new pn9("", 0L, null);
        this.backup = new pn9("", 0L, null);
        this.entries = new ArrayList();
    }

    public VersionedHolder(pn9 source) {
        this.main = source;
        // main is the given object itself, while backup is a separate clone of it.
        this.backup = source.clone();
        this.entries = new ArrayList();
    }
}
