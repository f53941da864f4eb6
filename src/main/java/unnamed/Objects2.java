package unnamed;

/**
 * Shared step of generated hashCode methods.
 */
public final class Objects2 {
    private Objects2() {
    }

    /**
     * Adds the value's hash to h, then multiplies by the given factor.
     */
    public static int mixHash(int h, int factor, Object value) {
        return (h + value.hashCode()) * factor;
    }
}
