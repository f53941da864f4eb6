/*
 * Immutable er9 value wrapping one boolean, with string, numeric and method-call views of it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements er9 {
    public final boolean value;

    public BooleanValue(Boolean bool) {
        // A null Boolean becomes false.
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override
    public final Boolean e() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue) obj;
        return this.value == booleanValue.value;
    }

    @Override
    public final Iterator f() {
        // Offers no iterator; callers get null.
        return null;
    }

    @Override
    public final int hashCode() {
        // Matches Boolean's own hash, so equal values hash alike.
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final er9 l() {
        // Returns a new instance with the same value, not this one.
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final er9 q(String str, h8a h8aVar, ArrayList arrayList) {
        // Only toString is callable; on true it yields a bs9 holding "true".
        boolean equals = "toString".equals(str);
        boolean z = this.value;
        if (equals) {
            return new bs9(Boolean.toString(z));
        }
        // Any other name passes the parts of a message such as "true.foo is not a function." to
        // jd.b and returns null.
        jd.b(Boolean.toString(z), ".", str, " is not a function.");
        return null;
    }

    @Override
    public final String n() {
        return Boolean.toString(this.value);
    }

    @Override
    public final Double o() {
        // true maps to 1.0, false to 0.0.
        return Double.valueOf(true != this.value ? 0.0d : 1.0d);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
