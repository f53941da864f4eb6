/*
 * Decides from a list of pointer samples whether movement is mainly horizontal. Each pair of
 * neighbouring samples yields the absolute x and y differences, packed into one long with x in the
 * high 32 bits and y in the low 32 bits. These offsets are reduced with PackedOffset.combine, and
 * the resulting x is compared with the resulting y.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DistanceChecker {
   // True when the combined movement between consecutive samples is wider than it is tall.
   public static final boolean isMostlyHorizontal(ArrayList samples) {
      // With fewer than two samples there is no movement to measure, and the method returns true.
      if (samples.size() >= 2) {
         List deltas;
         if (samples.size() <= 1) {
            deltas = EmptyList.INSTANCE;
         } else {
            ArrayList collected = new ArrayList<>();
            Object previous = samples.get(0);
            int lastIndex = samples.size() - 1;
            int index = 0;
            // The index runs from 1 to size - 1, so n samples give n - 1 offsets; for example, 3
            // samples give 2.
            while (index < lastIndex) {
               ++index;
               Object current = samples.get(index);
               PointerSample currentSample = (PointerSample)current;
               PointerSample previousSample = (PointerSample)previous;
               // For example, positions (10, 0) and (4, 3) give dx 6 and dy 3.
               float dx = Math.abs(Float.intBitsToFloat((int)(previousSample.getPosition().getPackedValue() >> 32))
                       - Float.intBitsToFloat((int)(currentSample.getPosition().getPackedValue() >> 32)));
               float dy = Math.abs(Float.intBitsToFloat((int)(previousSample.getPosition().getPackedValue() & 0xffffffffL))
                       - Float.intBitsToFloat((int)(currentSample.getPosition().getPackedValue() & 0xffffffffL)));
               // The y bits are masked to 32 bits so that sign extension cannot overwrite the x
               // half.
               long packed = (long)Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
               collected.add(new PackedOffset(packed));
               previous = current;
            }

            deltas = collected;
         }

         long total;
         // A single offset is used as it is, without combining.
         if (((Collection)deltas).size() == 1) {
            total = ((PackedOffset)CollectionsJoinUtil.first(deltas)).packedValue;
         } else {
            if (deltas.isEmpty()) {
               Exceptions.unsupportedOperation("Empty collection can't be reduced.");
            }

            Object accumulated = CollectionsJoinUtil.first(deltas);
            int lastIndex = deltas.size() - 1;
            // Folds the offsets left to right, replacing the accumulator with each combined
            // result.
            if (1 <= lastIndex) {
               int index = 1;

               while(true) {
                  long next = ((PackedOffset)deltas.get(index)).packedValue;
                  long combined = PackedOffset.combine(((PackedOffset)accumulated).packedValue, next);
                  accumulated = new PackedOffset(combined);
                  if (index == lastIndex) {
                     break;
                  }

                  ++index;
               }
            }

            total = ((PackedOffset)accumulated).packedValue;
         }

         float totalX = Float.intBitsToFloat((int)(total >> 32));
         // Returns false unless total y is strictly less than total x, so equal totals or a NaN
         // give false. For example, totals x 6 and y 3 return true.
         if (!(Float.intBitsToFloat((int)(0xffffffffL & total)) < totalX)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Zero-argument function that returns Boolean false; ALWAYS_FALSE is its shared instance.
    */
   public static final class AlwaysFalseSupplier extends Lambda implements ZeroArgFunction {
      public static final AlwaysFalseSupplier ALWAYS_FALSE = new AlwaysFalseSupplier(0);

      public AlwaysFalseSupplier(int arity) {
         super(arity);
      }

      @Override
      public final Object invoke() {
         return false;
      }
   }
}
