/*
 * Immutable padding for four sides, stored in start and end terms. Left and right are resolved
 * from the layout direction when asked. The constructor stores the values first and then reports
 * negatives through jk3.a.
 */
package unnamed;

public final class PaddingValues {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four comparisons. NaN fails >=, so a NaN side also
        // reaches jk3.a.
        if (!(start >= 0.0f & top >= 0.0f & end >= 0.0f & bottom >= 0.0f)) {
            jk3.a("Padding must be non-negative");
        }
    }

    public final float calculateBottomPadding() {
        return this.bottom;
    }

    /**
     * In Ltr, left is start; in any other direction it is end. With start 8 and end 16 in Rtl,
     * left is 16 and right is 8.
     */
    public final float calculateLeftPadding(nx3 layoutDirection) {
        return layoutDirection == nx3.Ltr ? this.start : this.end;
    }

    public final float calculateRightPadding(nx3 layoutDirection) {
        return layoutDirection == nx3.Ltr ? this.end : this.start;
    }

    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValues) {
            PaddingValues paddingValues = (PaddingValues) obj;
            // Each side is compared with o42.a, and the value matches only when all four sides
            // pass.
            return o42.a(this.start, paddingValues.start) && o42.a(this.top, paddingValues.top) && o42.a(this.end, paddingValues.end) && o42.a(this.bottom, paddingValues.bottom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the raw float bits of start, top, end and bottom, in that order, with the
        // multiplier 31.
        return (((((Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.top)) * 31) + Float.floatToIntBits(this.end)) * 31) + Float.floatToIntBits(this.bottom);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + ((Object) o42.b(this.start)) + ", top=" + ((Object) o42.b(this.top)) + ", end=" + ((Object) o42.b(this.end)) + ", bottom=" + ((Object) o42.b(this.bottom)) + ')';
    }
}
