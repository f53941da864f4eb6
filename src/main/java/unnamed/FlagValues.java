/*
 * Immutable holder of an enabled flag and a label, copied from an fl9 builder, with value-based
 * equality and hashing.
 */
package unnamed;

import java.util.Arrays;

@Deprecated
public final class FlagValues implements pm.d {
    public static final FlagValues DEFAULT;
    public final boolean enabled;
    public final String label;

    static {
        fl9 builder = new fl9();
        // The constructor unboxes a, so DEFAULT sets it to false first; b is not set here.
        builder.a = Boolean.valueOf(false);
        DEFAULT = new FlagValues(builder);
    }

    public FlagValues(fl9 builder) {
        this.enabled = builder.a.booleanValue();
        this.label = builder.b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagValues)) {
            return false;
        }
        FlagValues flagValues = (FlagValues) obj;
        // Beyond the constant null check, two instances are equal when enabled matches and lb5.a
        // accepts the two labels.
        if (!lb5.a((Object) null, (Object) null) || this.enabled != flagValues.enabled || !lb5.a(this.label, flagValues.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three slots that equals compares, including the constant null in first
        // position.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.label});
    }
}
