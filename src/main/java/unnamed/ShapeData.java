package unnamed;

import java.util.ArrayList;

public final class ShapeData
implements ShapeSource {
    /**
     * transition is the only non-final field and can be replaced after construction.
     */
    public PendingResult<? extends Object> transition;
    public final ArrayList<ShapePoint> points;
    public final double maximum;
    public final double minimum;

    public ShapeData(final ArrayList<ShapePoint> points, final double minimum, final double maximum, final PendingResult<? extends Object> transition) {
        this.points = points;
        this.minimum = minimum;
        this.maximum = maximum;
        this.transition = transition;
    }
}
