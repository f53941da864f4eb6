/*
 * Holds a list of CartRow points with minimum and maximum bounds and a transition Result, exposed
 * as a ShapeSource.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeData
implements ShapeSource {
    /**
     * transition is the only non-final field, so it can be replaced after construction.
     */
    public Result<? extends Object> transition;
    public final ArrayList<CartRow> points;
    public final double maximum;
    public final double minimum;

    public ShapeData(final ArrayList<CartRow> points, final double minimum, final double maximum, final Result<? extends Object> transition) {
        this.points = points;
        this.minimum = minimum;
        this.maximum = maximum;
        this.transition = transition;
    }
}
