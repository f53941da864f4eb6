/*
 * Pairs a BitmapDrawable with a flag that records whether it came from a cache. The pair is an
 * immutable value with field-based equality and hashing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class CachedBitmap
{
    public final boolean fromCache;
    public final BitmapDrawable drawable;

    public CachedBitmap(final BitmapDrawable drawable, final boolean fromCache) {
        this.drawable = drawable;
        this.fromCache = fromCache;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CachedBitmap) {
            final CachedBitmap cachedBitmap = (CachedBitmap)o;
            // Two instances are equal only when their drawables are equal by the drawable's own
            // equals and their flags match. This requires drawable to be non-null.
            if (this.drawable.equals((Object)cachedBitmap.drawable) && this.fromCache == cachedBitmap.fromCache) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so both fields
        // are combined with the usual multiplier of 31.
        return this.drawable.hashCode() * 31 + (this.fromCache ? 1231 : 1237);
    }
}
