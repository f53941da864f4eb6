/*
 * Value key made of text, duration and interpolator, each of which may be null. equals requires
 * the exact class and compares all three fields null-safely through Intrinsics.areEqual.
 */
package unnamed;

import android.animation.TimeInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class TextAnimationKey {
    public final String text;
    public final Long duration;
    public final TimeInterpolator interpolator;

    public TextAnimationKey(String text, Long duration, TimeInterpolator interpolator) {
        this.text = text;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!TextAnimationKey.class.equals(object == null ? null : object.getClass())) return false;
        TextAnimationKey other = (TextAnimationKey)object;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        if (!Intrinsics.areEqual(this.duration, other.duration)) return false;
        if (!Intrinsics.areEqual(this.interpolator, other.interpolator)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0; with hashes t, d and i the result is (t*31 + d)*961 + i, e.g.
        // t=1, d=2, i=3 gives 31716.
        String text = this.text;
        int result = (text != null ? text.hashCode() : 0) * 31;
        Long duration = this.duration;
        result = (result + (duration != null ? duration.hashCode() : 0)) * 961;
        TimeInterpolator interpolator = this.interpolator;
        return result + (interpolator != null ? interpolator.hashCode() : 0);
    }

    /**
     * Mutable holder for the same three fields.
     */
    public static final class Builder {
        public String text;
        public Long duration;
        public TimeInterpolator interpolator;
    }
}
