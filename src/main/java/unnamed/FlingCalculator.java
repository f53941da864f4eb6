/*
 * Predicts a fling's travel distance and duration from its initial velocity with a logarithmic
 * spline model. splineDeceleration feeds computeFlingInfo, and both scale by friction times
 * physicalCoeff, which is fixed at construction from density.getDensity().
 */
package unnamed;

public final class FlingCalculator {
    public final float friction;
    public final fz1 density;
    public final float physicalCoeff;

    public static final class FlingInfo {
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        public FlingInfo(float f, float f2, long j) {
            this.initialVelocity = f;
            this.distance = f2;
            this.duration = j;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) obj;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
            // ==.
            return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
        }

        @Override
        public final int hashCode() {
            int a = c20.a(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31);
            long j = this.duration;
            // The duration is folded into 32 bits by XOR of its halves, as Long.hashCode does.
            return a + ((int) (j ^ (j >>> 32)));
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("FlingInfo(initialVelocity=");
            sb.append(this.initialVelocity);
            sb.append(", distance=");
            sb.append(this.distance);
            sb.append(", duration=");
            return yq1.a(sb, this.duration, ')');
        }
    }

    public FlingCalculator(float friction, fz1 density) {
        this.friction = friction;
        this.density = density;
        float density2 = density.getDensity();
        float decelerationRate = wo2.a;
        // Scales linearly with density: doubling getDensity() doubles physicalCoeff.
        this.physicalCoeff = density2 * 386.0878f * 160.0f * 0.84f;
    }

    public final FlingInfo computeFlingInfo(float velocity) {
        double log = splineDeceleration(velocity);
        double d = wo2.a;
        double d2 = d - 1.0d;
        // With d = wo2.a and l from splineDeceleration, distance is friction * physicalCoeff *
        // exp(d / (d - 1) * l) and duration is 1000 * exp(l / (d - 1)) ms; when abs(velocity) *
        // 0.35 equals friction * physicalCoeff, l is 0, giving exactly that product and 1000 ms.
        return new FlingInfo(velocity, (float) (Math.exp((d / d2) * log) * (this.friction * this.physicalCoeff)), (long) (Math.exp(log / d2) * 1000.0d));
    }

    public final double splineDeceleration(float velocity) {
        float[] splinePositions = vf.a;
        // Uses abs(velocity), so the distance carries no direction; the returned initialVelocity
        // keeps the sign.
        return Math.log(((double) (Math.abs(velocity) * 0.35f)) / (this.friction * this.physicalCoeff));
    }
}
