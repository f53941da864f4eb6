/*
 * A lazily held field whose hash, equality and string form all come from the value returned by
 * getValue(null), so it behaves like the message it holds. LazyIterator wraps an iterator over map
 * entries and hands out a LazyEntry for each entry whose value is a LazyField, so callers see
 * resolved values rather than the holder; other entries pass through as they are.
 * LazyEntry.setValue accepts only a MessageLite and stores it directly in the underlying field.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyField extends LazyFieldLite {
   @Override
   public final int hashCode() {
      return this.getValue(null).hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the resolved value with other, so a plain message equal to the held value gives
      // true.
      return this.getValue(null).equals(other);
   }

   @Override
   public final String toString() {
      return this.getValue(null).toString();
   }

   public static final class LazyEntry<K> implements Map.Entry<K, Object> {
      public Map.Entry<K, LazyField> entry;

      @Override
      public final Object getValue() {
         LazyFieldLite field = entry.getValue();
         // A missing field maps to null instead of failing on getValue.
         return field == null ? null : field.getValue(null);
      }

      @Override
      public final Object setValue(Object value) {
         if (value instanceof MessageLite) {
            LazyFieldLite field = this.entry.getValue();
            MessageLite message = (MessageLite) value;
            MessageLite previous = field.value;
            // memoizedBytes is reset together with value, so the field afterwards holds only the
            // new message.
            field.memoizedBytes = null;
            field.value = message;
            // Returns the previously held message, as the Map.Entry contract expects of setValue.
            return previous;
         }
         ThrowHelper.fail("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
         return null;
      }

      @Override
      public final K getKey() {
         return (K)this.entry.getKey();
      }
   }

   public static final class LazyIterator<K> implements Iterator<Object> {
      public Iterator<Map.Entry<K, Object>> iterator;

      @Override
      public final boolean hasNext() {
         return this.iterator.hasNext();
      }

      @Override
      public final Object next() {
         Map.Entry entry = this.iterator.next();
         // A new LazyEntry is made on each call and shares the underlying entry, so setValue on it
         // writes through to that entry's field.
         if (entry.getValue() instanceof LazyField) {
            LazyField.LazyEntry lazyEntry = new LazyField.LazyEntry();
            lazyEntry.entry = entry;
            return lazyEntry;
         } else {
            return entry;
         }
      }

      @Override
      public final void remove() {
         this.iterator.remove();
      }
   }
}
