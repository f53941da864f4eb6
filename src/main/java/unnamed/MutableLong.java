/*
 * Serializable holder of a mutable long; toString prints only the number, e.g. 42 gives "42".
 */
package unnamed;

import java.io.Serializable;

public final class MutableLong
implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
