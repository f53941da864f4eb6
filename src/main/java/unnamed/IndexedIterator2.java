/*
 * Read-only iterator over an IndexedSource that walks indices from 0 up to the size minus one;
 * remove is refused.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator2 implements Iterator {
    public final IndexedSource source;

    public int index;
    public final int size;

    public IndexedIterator2(IndexedSource source) {
        this.source = source;
        this.index = 0;
        // The bound is fixed at construction, so later changes to the source's size do not move
        // it.
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i >= this.size) {
            IterationErrors.noSuchElement();
            return null;
        }

        this.index = i + 1;
        return this.source.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
