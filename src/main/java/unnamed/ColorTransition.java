/*
 * Holds two groups of keyframe segments and a step count, plus a flag set when both ends are the
 * same object. Each keyframe set checks the lengths of its input and output arrays when it is
 * constructed.
 */
package unnamed;

public final class ColorTransition {
   public final Segments from;
   public final Segments to;
   public final int steps;
   public final boolean identity;

   public ColorTransition(Segments from, Segments to, int steps) {
      this.from = from;
      this.to = to;
      this.steps = steps;
      // Reference equality only: two distinct Segments with equal contents give false.
      this.identity = from == to;
   }

   public static final class KeyframeSet {
      public final int inputCount;
      public final float[] inputs;
      public final float[] outputs;
      public final int outputCount;

      public KeyframeSet(int inputCount, int outputCount, float[] inputs, float[] outputs) {
         this.inputCount = inputCount;
         // Requires inputs.length * 2 == outputs.length * 3, so 6 inputs with 4 outputs pass (12
         // == 12); multiplying as long avoids int overflow.
         Checks.checkArgument(inputs.length * 2L == outputs.length * 3L);
         this.inputs = inputs;
         this.outputs = outputs;
         this.outputCount = outputCount;
      }
   }

   public static final class Segments {
      public final KeyframeSet[] keyframes;

      public Segments(KeyframeSet... keyframes) {
         this.keyframes = keyframes;
      }
   }
}
