/*
 * An immutable holder for two ValueSource2 references, called first and second.
 */
package unnamed;

public final class ValuePair {
    public final ValueSource2 first;
    public final ValueSource2 second;

    public ValuePair(ValueSource2 first, ValueSource2 second) {
        super();
        this.first = first;
        this.second = second;
    }
}
