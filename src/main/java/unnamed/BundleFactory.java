/*
 * Keeps a context, density scale, duration and padding config and builds a new BundleItem from all
 * four on each create() call. equals and hashCode cover the same four fields, so two factories
 * built from equal inputs match as keys.
 */
package unnamed;

import android.content.Context;

public final class BundleFactory
implements BundleProvider {
    public final Context context;
    public final DensityScale density;
    public final long duration;
    public final PaddingConfig config;

    public BundleFactory(Context context, DensityScale density, long duration, PaddingConfig config) {
        this.context = context;
        this.density = density;
        this.duration = duration;
        this.config = config;
    }

    @Override
    public final BundleItem create() {
        return new BundleItem(this.context, this.density, this.duration, this.config);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class; a null argument gives a null class and fails here.
        if (!BundleFactory.class.equals(object == null ? null : object.getClass())) {
            return false;
        }
        BundleFactory bundleFactory = (BundleFactory)object;
        if (!EqualityUtils.areEqual(this.context, bundleFactory.context)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.density, bundleFactory.density)) {
            return false;
        }
        if (!PackedValue.areEqual(this.duration, bundleFactory.duration)) {
            return false;
        }
        return EqualityUtils.areEqual(this.config, bundleFactory.config);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; the long duration goes in
        // through HashMixer.mix.
        int result = this.context.hashCode() * 31;
        int combined = (this.density.hashCode() + result) * 31;
        int seed = PackedValue.HASH_SEED;
        int withDuration = HashMixer.mix(combined, this.duration, 31);
        return this.config.hashCode() + withDuration;
    }
}
