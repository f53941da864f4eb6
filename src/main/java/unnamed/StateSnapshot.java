/*
 * Fixed measurement result holding a width, a height and alignment-line positions, which the
 * getters return unchanged.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class StateSnapshot implements MeasureResult {

    public final int width;
    public final int height;
    public final Map<AlignmentLine, Integer> alignmentLines;

    public StateSnapshot(int width, int height, Map alignmentLines) {
        this.width = width;
        this.height = height;
        // The map is stored as passed, so later changes to it by the caller show through
        // getAlignmentLines.
        this.alignmentLines = alignmentLines;
    }

    @Override
    public final Map<AlignmentLine, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }

    /**
     * Nothing is placed: this result carries size and alignment data only.
     */
    @Override
    public final void placeChildren() {
    }

    /**
     * No rulers are provided, so the getter returns null.
     */
    @Override
    public final Function1<androidx.compose.ui.layout.RulerScope, Unit> getRulers() {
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
