/*
 * Glide bitmap transformation that scales images with fit-center behaviour, identified in cache
 * keys by a fixed string.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
    /**
     * Bytes of the identifying string, computed once; they keep this transformation's cached
     * results apart from other transformations'.
     */
    public static final byte[] ID_BYTES;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        // Stateless, so all instances are equal, and hashCode returns a constant to stay
        // consistent with that.
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    static {
        byte[] bytes = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);
        ID_BYTES = bytes;
    }
}
