/*
 * Colour-space transfer function that raises the input, clamped at zero, to the power 1/exponent.
 */
package unnamed;

public final class GammaCurve implements androidx.compose.ui.graphics.colorspace.DoubleFunction {
    public final double exponent;

    public GammaCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double invoke(final double x) {
        // For exponent 2.2 and x 0.5 the result is 0.5^(1/2.2), about 0.73. Any negative x gives
        // 0.
        return Math.pow(((x < 0.0) ? 0.0 : x), 1.0 / this.exponent);
    }
}
