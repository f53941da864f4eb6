/*
 * Leaves storage to subclasses through elementAt and removeAt, while tracking the next index, the
 * current size and whether remove is allowed.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator over indexed elements that supports removing the last returned element.
 */
public abstract class IndexedIterator<T> implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {

  public int index;
  public boolean canRemove;
  public int size;

  public IndexedIterator(final int size) {
    this.size = size;
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final T next() {
    if (hasNext()) {
      T element = elementAt(index);
      index++;
      canRemove = true;
      return element;
    }
    IterationErrors.noSuchElement();
    return null;
  }

  @Override
  public final void remove() {
    if (canRemove) {
      // Steps back to the element that next() last returned and shrinks size. For example, after
      // next() returns element 2, index 3 becomes 2 and removeAt(2) runs. A second remove without
      // next() fails.
      removeAt(--index);
      size--;
      canRemove = false;
      return;
    }
    StateErrors.throwIllegalState("Call next() before removing an element.");
  }

  public abstract T elementAt(int index);

  public abstract void removeAt(int index);
}
