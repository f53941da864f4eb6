/*
 * A read-only, random-access List base whose read operations are all built on the subclass's
 * size() and get(int). The index-based mutators throw UnsupportedOperationException, and
 * replaceAll and sort go to the j$ List defaults. Iteration goes through IndexedListIterator, and
 * every empty list shares one iterator instance. subList returns this list, the shared empty list,
 * or an ImmutableSubList view, depending on the requested length.
 */
package unnamed;

import j$.util.List$_CC;
import j$.util.Objects;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess, j$.util.List {
    /**
     * The shared iterator for empty lists. listIterator returns it for any empty list at position
     * 0.
     */
    public static final IndexedListIterator EMPTY_LIST_ITERATOR = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final ImmutableList asList() {
        return this;
    }

    /**
     * contains goes through indexOf, so null is never reported as contained.
     */
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public void copyInto(Object[] objArr) {
        // Copies elements starting at index 0. objArr must have at least size() slots, or the loop
        // throws ArrayIndexOutOfBoundsException.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
    }

    /**
     * Uses the List.hashCode formula: start at 1, then multiply by 31 and add each element's hash.
     * For element hashes 2 and 3 this gives (1*31+2)*31+3 = 1026. get(i2).hashCode() is called
     * directly, so a null element would throw.
     */
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    /**
     * A null argument returns -1 without a scan. Otherwise the result is the first index whose
     * element is equal by obj.equals.
     */
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Scans backwards from size()-1, so the highest matching index is returned.
     */
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public void replaceAll(UnaryOperator unaryOperator) {
        List$_CC.$default$replaceAll(this, unaryOperator);
    }

    public void sort(Comparator comparator) {
        List$_CC.$default$sort(this, comparator);
    }

    public final IndexedListIterator listIterator(int i) {
        int size = size();
        // Valid positions run from 0 to size inclusive. Position size gives an iterator that
        // starts past the last element.
        if (i >= 0 && i <= size) {
            if (isEmpty()) {
                return EMPTY_LIST_ITERATOR;
            }
            return new IndexedListIterator(this, i);
        }
        // An out-of-range position is reported through IndexErrors.outOfBounds. If that call
        // returns, the caller gets null.
        IndexErrors.outOfBounds(IndexChecks.badPositionIndexMessage(i, size, "index"));
        return null;
    }

    /**
     * Equal to any List of the same size whose elements match pairwise in order under
     * Objects.equals, whatever its implementation class.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // RandomAccess lists are compared by index. Other lists are walked with both
                // iterators side by side.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Objects.equals(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                IndexedListIterator ownIterator = listIterator(0);
                Iterator otherIterator = list.iterator();
                // The loop ends with true only when both iterators finish together. A mismatch, or
                // the other list ending first, ends in false.
                do {
                    if (!ownIterator.hasNext()) {
                        return !otherIterator.hasNext();
                    }
                } while (otherIterator.hasNext() && Objects.equals(ownIterator.next(), otherIterator.next()));
            }
        }
        return false;
    }

    /**
     * After the range check (0 <= i <= i2 <= size), the result depends on the length i2 - i. For
     * size 5: subList(0,5) returns this, subList(2,2) returns the shared EMPTY list, and
     * subList(1,3) returns a two-element view starting at index 1.
     */
    public ImmutableList subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }
}
