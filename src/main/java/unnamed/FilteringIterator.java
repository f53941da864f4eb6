/*
 * Lazily yields the elements of a FilteringSequence's source whose predicate result equals the
 * sequence's matchValue. hasNext and next share a three-state cursor. computeNext advances the
 * source until it finds a match or runs out, and caches the match in nextItem. next hands that
 * item out and resets the state, so the following call searches again. Removal is not supported.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    // -1: not computed yet, 0: exhausted, 1: nextItem holds the next match
    public int state;
    public final Iterator sourceIterator;
    public Object nextItem;
    public final FilteringSequence sequence;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.sequence = filteringSequence;
        this.sourceIterator = filteringSequence.source.iterator();
        this.state = -1;
    }

    /**
     * Source items are consumed as they are tested, so non-matching items are skipped for good.
     * With matchValue false, an item is kept when its predicate returns false.
     */
    public final void computeNext() {
        Object next;
        Iterator it = this.sourceIterator;
        while (true) {
            if (!it.hasNext()) {
                this.state = 0;
                break;
            }
            next = it.next();
            FilteringSequence filteringSequence = this.sequence;
            // The predicate's result is cast to Boolean and unboxed, so a null result throws.
            if (((Boolean) ((Function1) filteringSequence.predicate).invoke(next)).booleanValue() == filteringSequence.matchValue) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            // An exhausted iterator is reported through IterationErrors.noSuchElement. If that
            // call returns, the caller gets null.
            IterationErrors.noSuchElement();
            return null;
        }
        Object item = this.nextItem;
        // Clearing nextItem drops the reference to the returned item, and state -1 makes the next
        // hasNext or next call search again.
        this.nextItem = null;
        this.state = -1;
        return item;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
