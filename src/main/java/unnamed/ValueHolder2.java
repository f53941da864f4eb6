/*
 * Immutable holder for a single Sizing value, set at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final Sizing value;

    public ValueHolder2(Sizing value) {
        this.value = value;
    }
}
