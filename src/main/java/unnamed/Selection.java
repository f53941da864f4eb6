/*
 * Immutable value for a text selection: a start anchor, an end anchor and a flag for whether the
 * handles crossed. Each anchor holds a resolved text direction, an offset and a selectable id.
 * Both types compare, hash and print field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Selection {
   public final AnchorInfo end;
   public final boolean handlesCrossed;
   public final AnchorInfo start;

   public Selection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
      this.start = start;
      this.end = end;
      this.handlesCrossed = handlesCrossed;
   }

   /**
    * Bit 1 of mask keeps the current start, and bit 2 keeps the current end. handlesCrossed always
    * comes from the argument, whatever the mask, so mask 3 keeps both anchors and replaces only
    * the flag.
    */
   public static Selection copy$default(Selection selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
      if ((mask & 1) != 0) {
         start = selection.start;
      }

      if ((mask & 2) != 0) {
         end = selection.end;
      }

      return new Selection(start, end, handlesCrossed);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Selection)) {
         return false;
      } else {
         Selection selection = (Selection)other;
         if (!Intrinsics.areEqual(this.start, selection.start)) {
            return false;
         } else if (!Intrinsics.areEqual(this.end, selection.end)) {
            return false;
         } else {
            return this.handlesCrossed == selection.handlesCrossed;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both anchors must be non-null here, or hashCode throws NullPointerException.
      int startHash = this.start.hashCode();
      int endHash = this.end.hashCode();
      int crossedHash;
      if (this.handlesCrossed) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         crossedHash = 1231;
      } else {
         crossedHash = 1237;
      }

      // For example, a start hash of 1, an end hash of 2 and crossed handles give (31 + 2) * 31 +
      // 1231 = 2254.
      return (startHash * 31 + endHash) * 31 + crossedHash;
   }

   @Override
   public final String toString() {
      // Produces text such as "Selection(start=AnchorInfo(...), end=AnchorInfo(...),
      // handlesCrossed=false)".
      StringBuilder builder = (new StringBuilder("Selection(start=")).append(this.start).append(", end=");
      builder.append(this.end);
      builder.append(", handlesCrossed=");
      builder.append(this.handlesCrossed);
      builder.append(')');
      return builder.toString();
   }

   /**
    * One end of a selection: the text direction at that point, a character offset and the id of
    * the selectable it belongs to.
    */
   public static final class AnchorInfo {
      public final androidx.compose.ui.text.style.ResolvedTextDirection direction;
      public final int offset;
      public final long selectableId;

      public AnchorInfo(androidx.compose.ui.text.style.ResolvedTextDirection direction, int offset, long selectableId) {
         this.direction = direction;
         this.offset = offset;
         this.selectableId = selectableId;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AnchorInfo)) {
            return false;
         } else {
            AnchorInfo anchor = (AnchorInfo)other;
            // Direction is compared by reference, which is enough for enum constants.
            if (this.direction != anchor.direction) {
               return false;
            } else if (this.offset != anchor.offset) {
               return false;
            } else {
               return this.selectableId == anchor.selectableId;
            }
         }
      }

      @Override
      public final int hashCode() {
         // For example, offset 5 gives (directionHash * 31 + 5) * 31, and then the long id is
         // added after being folded to an int by XORing its two halves, the same way Long.hashCode
         // does.
         int result = (this.direction.hashCode() * 31 + this.offset) * 31;
         long selectableId = this.selectableId;
         return result + (int)(selectableId ^ selectableId >>> 32);
      }

      @Override
      public final String toString() {
         StringBuilder builder = (new StringBuilder("AnchorInfo(direction=")).append(this.direction).append(", offset=");
         builder.append(this.offset);
         builder.append(", selectableId=");
         builder.append(this.selectableId);
         builder.append(')');
         return builder.toString();
      }
   }
}
