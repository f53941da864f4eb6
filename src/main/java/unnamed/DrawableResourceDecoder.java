/*
 * Passes a Drawable through unchanged: a wraps a non-null drawable and ignores the size and
 * options, returning null for null, and b returns true for every input.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableResourceDecoder implements ResourceDecoder {
    @Override
    public final Resource a(Object drawable, int width, int height, DecodeOptions options) throws IOException {
        return drawable != null ? new DrawableResourceWrapper((Drawable) drawable) : null;
    }

    @Override
    public final boolean b(Object drawable, DecodeOptions options) throws IOException {
        return true;
    }
}
