/*
 * Adapts a multi-content measure policy to the single-list MeasurePolicy interface. Each measuring
 * and intrinsic method ignores the measurables list it receives. Instead it passes
 * LayoutChildren.getChildrenOfVirtualChildren(scope), together with the same width, height or
 * constraints, to the wrapped policy, so the children are looked up from the scope on every call.
 * Equality and hash depend only on the wrapped policy, so two wrappers around equal policies
 * compare equal.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicyImpl implements MeasurePolicy {
   public final MultiContentMeasurePolicy measurePolicy;

   /**
    * The field is typed as MultiContentMeasurePolicy, so the LayoutMeasurePolicy passed in must be
    * assignable to that type.
    */
   public MultiContentMeasurePolicyImpl(LayoutMeasurePolicy measurePolicy) {
      this.measurePolicy = measurePolicy;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int width) {
      return this.measurePolicy.maxIntrinsicHeight(scope, LayoutChildren.getChildrenOfVirtualChildren(scope), width);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int height) {
      return this.measurePolicy.maxIntrinsicWidth(scope, LayoutChildren.getChildrenOfVirtualChildren(scope), height);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int width) {
      return this.measurePolicy.minIntrinsicHeight(scope, LayoutChildren.getChildrenOfVirtualChildren(scope), width);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int height) {
      return this.measurePolicy.minIntrinsicWidth(scope, LayoutChildren.getChildrenOfVirtualChildren(scope), height);
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, long constraints) {
      return this.measurePolicy.measure(scope, LayoutChildren.getChildrenOfVirtualChildren(scope), constraints);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MultiContentMeasurePolicyImpl)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(measurePolicy, ((MultiContentMeasurePolicyImpl)other).measurePolicy)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.measurePolicy.hashCode();
   }

   @Override
   public final String toString() {
      // For a wrapped policy that prints as P, this yields
      // "MultiContentMeasurePolicyImpl(measurePolicy=P)".
      return "MultiContentMeasurePolicyImpl(measurePolicy=" + measurePolicy + ')';
   }
}
