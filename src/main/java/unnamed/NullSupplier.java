/*
 * Supplies a no-argument function whose invoke always returns null.
 */
package unnamed;

public final class NullSupplier implements wz2 {
    @Override
    public final Object invoke() {
        mg7 value = un3.a;
        return null;
    }
}
