package unnamed;

import java.util.Map;

/**
 * Measure result of a fixed size. placeChildren does nothing and there are no rulers, so it only
 * reports size and the given alignment lines.
 */
public final class StateSnapshot implements MeasureResult {

    public final int width;
    public final int height;
    public final Map<AlignmentLine, Integer> alignmentLines;

    public StateSnapshot(int width, int height, Map alignmentLines) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
    }

    @Override
    public final Map<AlignmentLine, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final Function1<Object, Unit> getRulers() {
        return null;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
