/*
 * Layout policy that measures every child with the incoming constraints, sizes itself to the width
 * and height read from those same constraints, and places all children at one shared origin.
 * Intrinsic sizes are left to DefaultIntrinsics, and a single static instance serves every use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MultiMeasurePolicy implements LayoutPolicy {
    public static final MultiMeasurePolicy instance = new MultiMeasurePolicy();

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return DefaultIntrinsics.minWidth(this, scope, list, i);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, List<? extends MeasurableChild> measurables, long j) {
        // Measured results keep the child order, so PlaceChildren places them in the order given;
        // an empty list still yields a layout of the constraint size with nothing placed.
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(measurables.get(i).measure(j));
        }
        int width = PackedConstraints.width(j);
        int height = PackedConstraints.height(j);
        PlaceChildren placeChildren = new PlaceChildren(arrayList);
        return context.layout(width, height, EmptyMaps.INSTANCE, placeChildren);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return DefaultIntrinsics.minHeight(this, scope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return DefaultIntrinsics.maxWidth(this, scope, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return DefaultIntrinsics.maxHeight(this, scope, list, i);
    }
}
