/*
 * Generic holder pairing a value with an index, passing its second constructor argument to the jf7
 * superclass.
 */
package unnamed;

public final class IndexedValue<T> extends jf7<T> {
    public final int index;
    public final T value;

    public IndexedValue(int i, int i2, Object obj) {
        super(i2);
        this.value = (T) obj;
        this.index = i;
    }
}
