package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends pb0 {
    public static final byte[] ID_BYTES;

    @Override
    public final void b(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap c(mb0 bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return j28.b(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    static {
        byte[] bytes = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(tt3.a_4);
        ID_BYTES = bytes;
    }
}
