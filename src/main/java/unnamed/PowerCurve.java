/*
 * Two-part curve over the constants in a28.
 */
package unnamed;

public final class PowerCurve implements f42 {
    public final a28 orderSyncRepo;

    public PowerCurve(a28 parameters) {
        this.orderSyncRepo = parameters;
    }

    @Override
    public final double b(double input) {
        a28 params = this.orderSyncRepo;
        double d = params.b;
        double d2 = params.c;
        double d3 = params.d;
        double d4 = params.e;
        double d5 = params.a;
        // Linear below threshold e, otherwise (b * input + c) raised to a: with a=2, b=1, c=0,
        // d=0.5, e=1, input 3 gives 9 and input 0.5 gives 0.25.
        return input >= d4 ? Math.pow((d * input) + d2, d5) : input * d3;
    }
}
