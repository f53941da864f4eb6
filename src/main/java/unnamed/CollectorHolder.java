/*
 * Holds one shared Collector that Collector.of assembles at class initialization from the Primary
 * supplier, accumulator, combiner and finisher. The static block also calls Collector.of with the
 * Secondary and Tertiary parts.
 */
package unnamed;

import j$.util.stream.Collector;

public final class CollectorHolder {
   public static final Collector collector = Collector.of(
      new PrimaryCollectorSupplier(),
      new PrimaryCollectorAccumulator(),
      new PrimaryCollectorCombiner(),
      new PrimaryCollectorFinisher()
   );

   static {
      // These collectors are built but not kept
      Collector.of(
         new SecondaryCollectorSupplier(),
         new SecondaryCollectorAccumulator(),
         new SecondaryCollectorCombiner(),
         new SecondaryCollectorFinisher()
      );
      Collector.of(
         new TertiaryCollectorSupplier(),
         new TertiaryCollectorAccumulator(),
         new TertiaryCollectorCombiner(),
         new TertiaryCollectorFinisher()
      );
   }
}
