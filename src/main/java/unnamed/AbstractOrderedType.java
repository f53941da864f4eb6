/*
 * Abstract base for values ordered against two sentinel singletons, LowestBound.INSTANCE and
 * HighestBound.INSTANCE. A value sorts below the highest bound and above the lowest bound, and
 * equality is defined as a zero result from compareType. Subclasses supply hashing and the two
 * methods that write the value's text into a StringBuilder.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractOrderedType implements Comparable, Serializable {
   public AbstractOrderedType() {
   }

   /**
    * The sentinels are matched by identity: LowestBound.INSTANCE gives 1 and HighestBound.INSTANCE
    * gives -1. Any other operand is first null-checked through getClass(), which throws
    * NullPointerException on null, before the fallback comparison runs.
    */
   public int compareType(AbstractOrderedType other) {
      if (other != LowestBound.INSTANCE) {
         if (other == HighestBound.INSTANCE) {
            return -1;
         } else {
            other.getClass();
            NaturalOrdering ordering = NaturalOrdering.INSTANCE;
            int result = ((Comparable)"").compareTo((Object)"");
            return result != 0 ? result : Boolean.compare(false, false);
         }
      } else {
         return 1;
      }
   }

   @Override
   public int compareTo(Object other) {
      // Throws ClassCastException when the argument is not an AbstractOrderedType.
      return this.compareType((AbstractOrderedType)other);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof AbstractOrderedType) {
         AbstractOrderedType type = (AbstractOrderedType)other;

         // A ClassCastException raised while comparing is treated as inequality rather than passed
         // to the caller.
         try {
            if (this.compareType(type) == 0) {
               return true;
            }
         } catch (ClassCastException ignored) {
         }
      }

      return false;
   }

   public abstract void appendSuffixTo(StringBuilder builder);

   public abstract void appendTo(StringBuilder builder);

   @Override
   public abstract int hashCode();

   public AbstractOrderedType(int unused) {
   }
}
