package unnamed;

import j$.util.DesugarCollections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A sorted map that keeps up to 16 entries with the lowest keys in a sorted array and stores the
 * remaining entries in an overflow map.
 */
@SuppressWarnings("all")
public class SmallSortedMap extends AbstractMap {

  /**
   * Not read anywhere in this class.
   */
  public static final int DEFAULT_INDEX = 0;

  /** Entries with the lowest keys, sorted by key. */
  public Object[] entries;

  /**
   * Once set, never cleared; every mutating method checks it first through checkMutable.
   */
  public boolean immutable;
  public volatile hia entrySetView;

  // The entries that don't fit into the array.
  public Map overflowEntries = Collections.EMPTY_MAP;

  // Descending view of the overflow entries.
  public Map overflowEntriesDescending = Collections.EMPTY_MAP;

  /** Make this {@link SmallSortedMap} immutable from this point forward. */
  public void makeImmutable() {
    // Repeated calls do nothing. An empty overflow becomes the shared empty map rather than an
    // unmodifiable wrapper.
    if (!immutable) {
      overflowEntries =
          overflowEntries.isEmpty()
              ? Collections.EMPTY_MAP
              : DesugarCollections.unmodifiableMap(overflowEntries);
      overflowEntriesDescending =
          overflowEntriesDescending.isEmpty()
              ? Collections.EMPTY_MAP
              : DesugarCollections.unmodifiableMap(overflowEntriesDescending);
      immutable = true;
    }
  }

  /**
   * An empty overflow yields the shared empty set instead of a live view of the overflow map.
   */
  public final Set getOverflowEntries() {
    return (Set) (overflowEntries.isEmpty()
        ? Collections.EMPTY_SET
        : overflowEntries.entrySet());
  }

  /** The number of entries in the entry array. */
  public int entryCount;

  public final SortedMap getOverflowEntriesMutable() {
    checkMutable();
    // Replaces an empty non-TreeMap, such as the shared empty map, with a fresh TreeMap so the
    // cast below holds. The descending view is rebuilt to follow the new map.
    if (overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
      TreeMap map = new TreeMap();
      this.overflowEntries = map;
      this.overflowEntriesDescending = map.descendingMap();
    }
    return (SortedMap) this.overflowEntries;
  }

  @Override
  public final int size() {
    return overflowEntries.size() + entryCount;
  }

  @Override
  public final boolean containsKey(Object o) {
    // Keys must be Comparable; any other key type throws ClassCastException here.
    Comparable key = (Comparable) o;
    int index = binarySearchInArray(key);
    return index >= 0 || overflowEntries.containsKey(key);
  }

  @Override
  public final Object get(Object o) {
    Comparable key = (Comparable) o;
    int index = binarySearchInArray(key);
    if (index >= 0) {
      return ((aia) entries[index]).b;
    }
    return overflowEntries.get(key);
  }

  @Override
  public final Object put(Object key, Object value) {
    return putEntry((Comparable) key, value);
  }

  @Override
  public final void clear() {
    checkMutable();
    if (entryCount != 0) {
      // The array is dropped, and the next put allocates a new one.
      entries = null;
      entryCount = 0;
    }
    if (!overflowEntries.isEmpty()) {
      overflowEntries.clear();
    }
  }

  @Override
  public final Object remove(Object o) {
    checkMutable();
    Comparable key = (Comparable) o;
    int index = binarySearchInArray(key);
    if (index >= 0) {
      return removeArrayEntryAt(index);
    }
    return overflowEntries.isEmpty() ? null : overflowEntries.remove(key);
  }

  /**
   * Lazily creates and caches the entry set view.
   */
  @Override
  public final Set entrySet() {
    if (entrySetView == null) {
      entrySetView = new hia(this);
    }
    return entrySetView;
  }

  public final Object putEntry(Comparable key, Object value) {
    checkMutable();
    int index = binarySearchInArray(key);

    // Put an entry that's already in the array.
    if (index >= 0) {
      return ((aia) entries[index]).setValue(value);
    }

    checkMutable();

    // Allocated lazily on the first insert that misses the array, and again after clear().
    if (entries == null) {
      entries = new Object[16];
    }

    // Decodes the search result, e.g. -3 gives insertion point 2.
    int insertionPoint = -(index + 1);
    // Only reachable with a full array and a key above its last entry, so the array keeps the
    // lowest keys.
    if (insertionPoint >= 16) {
      // Put directly in overflow.
      return getOverflowEntriesMutable().put(key, value);
    }

    // Insert a new entry into the array.
    if (entryCount == 16) {
      // Shift the last array entry into overflow.
      aia lastEntryInArray = (aia) entries[15];
      entryCount--;
      getOverflowEntriesMutable().put(lastEntryInArray.a, lastEntryInArray.b);
    }
    // E.g. insertionPoint 3 moves slots 3 to 14 into 4 to 15. Slot 15 is either already evicted or
    // empty.
    System.arraycopy(
        entries, insertionPoint, entries, insertionPoint + 1, 15 - insertionPoint);
    entries[insertionPoint] = new aia(this, key, value);

    entryCount++;
    return null;
  }

  /**
   * Returns the entry at the given index in the array.
   *
   * @param index The integer index into the entry array.
   */
  public final aia getEntryAt(int index) {
    // Only the upper bound is checked; a negative index fails on the array access.
    if (index >= entryCount) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    return (aia) entries[index];
  }

  /**
   * Performs a binary search for the given key in the entry array.
   *
   * @return {@code index} if the key is found at that index. If the key is not found, returns
   *     {@code -(index + 1)} to indicate the array position at which this key should be
   *     inserted (sorted by natural ordering of the keys).
   */
  public final int binarySearchInArray(Comparable key) {
    // At most 16 entries, so the midpoint sum cannot overflow.
    int left = 0;
    int right = entryCount - 1;
    if (right >= 0) {
      // Check the last entry first.
      int cmp = key.compareTo(((aia) entries[right]).a);
      // Fast path for ascending inserts: with 5 entries, a key above the last returns -6, which is
      // insertion point 5.
      if (cmp > 0) {
        return - ( right + 2);
      } else if (cmp == 0) {
        return right;
      }
    }
    while (left <= right) {
      int mid = (left + right) / 2;
      int cmp = key.compareTo(((aia) entries[mid]).a);
      if (cmp < 0) {
        right = mid - 1;
      } else if (cmp > 0) {
        left = mid + 1;
      } else {
        return mid;
      }
    }
    return -(left + 1);
  }

  /**
   * Removes an entry from the entry array at a particular index and moves the first overflow
   * entry, if any, into the array.
   */
  public final Object removeArrayEntryAt(int index) {
    checkMutable();
    Object removed = ((aia) entries[index]).b;
    // E.g. with 5 entries, removing index 1 moves the 3 entries after it down one slot.
    System.arraycopy(entries, index + 1, entries, index, entryCount - index - 1);
    entryCount--;
    // The overflow is sorted, so its first entry is its smallest key, and refilling the array
    // keeps it holding the lowest keys.
    if (!overflowEntries.isEmpty()) {
      // Shift the first entry in the overflow to be the last entry in the array.
      Iterator iterator = getOverflowEntriesMutable().entrySet().iterator();
      Map.Entry entry = (Map.Entry) iterator.next();
      entries[entryCount] = new aia(this, (Comparable) entry.getKey(), entry.getValue());
      entryCount++;
      // Removed only after the entry has been copied into the array.
      iterator.remove();
    }
    return removed;
  }

  public final void checkMutable() {
    if (immutable) {
      r.a();
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SmallSortedMap)) {
      return super.equals(o);
    }
    SmallSortedMap other = (SmallSortedMap) o;
    int size = size();
    if (size != other.size()) {
      return false;
    }
    int numArrayEntries = entryCount;
    // Different array counts put the same keys in different places, so this falls back to a plain
    // entry-set comparison.
    if (numArrayEntries != other.entryCount) {
      return entrySet().equals(other.entrySet());
    }
    // Both arrays are sorted, so equal maps with equal counts match slot by slot.
    for (int i = 0; i < numArrayEntries; i++) {
      if (!getEntryAt(i).equals(other.getEntryAt(i))) {
        return false;
      }
    }
    if (numArrayEntries != size) {
      return overflowEntries.equals(other.overflowEntries);
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 0;
    for (int i = 0, size = entryCount; i < size; i++)  {
      result += entries[i].hashCode();
    }
    // Sums the array entries' hashes and adds the overflow map's hash only when it holds entries.
    return overflowEntries.size() > 0 ? result + overflowEntries.hashCode() : result;
  }
}
