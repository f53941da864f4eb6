/*
 * Value object for the result of an image load: a drawable, the loader and a throwable, exposed
 * through the BaseImageResult getters and compared field by field.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ImageResult extends BaseImageResult {
    public final Drawable drawable;
    public final ImageLoader imageLoaderResult;
    public final Throwable throwable;

    public ImageResult(Drawable drawable, ImageLoader imageLoader, Throwable th) {
        this.drawable = drawable;
        this.imageLoaderResult = imageLoader;
        this.throwable = th;
    }

    @Override // unnamed.BaseImageResult
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override // unnamed.BaseImageResult
    public final ImageLoader getImageLoader() {
        return this.imageLoaderResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageResult)) {
            return false;
        }
        ImageResult imageResult = (ImageResult) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two results that both lack a drawable
        // still compare equal when the other fields match.
        return Intrinsics.areEqual(this.drawable, imageResult.drawable) && Intrinsics.areEqual(this.imageLoaderResult, imageResult.imageLoaderResult) && Intrinsics.areEqual(this.throwable, imageResult.throwable);
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        // Hashes drawable, loader and throwable in that order with multiplier 31, so equal results
        // hash alike; a null drawable contributes 0.
        return ((((drawable != null ? drawable.hashCode() : 0) * 31) + this.imageLoaderResult.hashCode()) * 31) + this.throwable.hashCode();
    }
}
