/*
 * Iterator over a SizedCollection whose bound is a size captured once, at construction.
 */
package unnamed;

public final class IndexedIterator3 extends SizedCollection.BaseIterator {
    public int index;
    public final int size;
    public final SizedCollection source;

    public IndexedIterator3(SizedCollection source) {
        this.source = source;
        this.index = 0;
        // Because size is read only once, later changes to the source's size do not move the
        // bound.
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        int current = this.index;
        int limit = this.size;
        boolean result;
        // With size 3, hasNext is true for index 0, 1 and 2 and false at 3.
        if (current < limit) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

}
