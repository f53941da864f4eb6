package unnamed;

import java.util.Iterator;

/**
 * Lazy filter. It keeps items whose predicate result equals matchValue, so false selects the items
 * the predicate rejects.
 */
public final class FilteringSequence<T> implements ItemSequence<T> {
    public final boolean matchValue;
    public final FileFilter<T, Boolean> predicate;
    public final ItemSequence<T> source;

    public FilteringSequence(ItemSequence<? extends T> sequence, boolean matchValue, FileFilter<? super T, Boolean> fileFilter) {
        this.source = (ItemSequence<T>) sequence;
        this.matchValue = matchValue;
        this.predicate = (FileFilter<T, Boolean>) fileFilter;
    }

    @Override // unnamed.ItemSequence
    public final Iterator<T> iterator() {
        // Each iterator starts a fresh pass over the source.
        return new FilteringIterator(this);
    }
}
