/*
 * A Sequence that keeps the source elements whose predicate result equals matchValue, so the same
 * class can express both keep-if-true and keep-if-false filters. Each iterator() call builds a new
 * FilteringIterator over a fresh source iterator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class FilteringSequence<T> implements Sequence<T> {
    public final boolean matchValue;
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> source;

    /**
     * Both casts are unchecked, so element types are not verified here.
     */
    public FilteringSequence(Sequence<? extends T> sequence, boolean matchValue, Function1<? super T, Boolean> fileFilter) {
        this.source = (Sequence<T>) sequence;
        this.matchValue = matchValue;
        this.predicate = (Function1<T, Boolean>) fileFilter;
    }

    @Override // unnamed.ItemSequence
    public final Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
