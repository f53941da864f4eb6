/*
 * Draw step that paints the node's content first and then draws a painter over it, choosing one of
 * three ways to place the painter from the clip flag and the painter size.
 */
package unnamed;

public final class ShapeClipDraw extends Lambda implements Function1 {
    public final boolean clip;
    public final float minSize;
    public final Painter painter;
    public final float radius;
    public final Shape shape;
    public final long size;
    public final long offset;
    public final long padding;

    public ShapeClipDraw(boolean z, Painter painter, long j, float f, float f2, long offset, long padding, Shape shape)
    {
        super(1);
        this.clip = z;
        this.painter = painter;
        this.size = j;
        this.minSize = f;
        this.radius = f2;
        this.offset = offset;
        this.padding = padding;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        drawScope.drawContent();
        if (this.clip) {
            ImageDrawing.drawWithDefaults(drawScope, this.painter, 0L, 0L, this.size, null, 246);
        } else {
            long j = this.size;
            // size packs two floats into one long; the high 32 bits hold the first, which is
            // compared here with minSize to pick the branch.
            float cornerX = Float.intBitsToFloat((int) (j >> 32));
            float minSize = this.minSize;
            if (cornerX < minSize) {
                float f = this.radius;
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float radius = this.radius;
                float radius2 = width - radius;
                float radius3 = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - radius;
                Painter painter2 = this.painter;
                long size = this.size;
                CanvasDrawState.CanvasScope canvasScope = drawScope.getDrawContext();
                long d = canvasScope.getSize();
                canvasScope.getCanvas().save();
                try {
                    // Clips to the draw area inset by radius on every side; for a 100 by 60 area
                    // and a radius of 8 the clip rectangle runs from 8,8 to 92,52.
                    canvasScope.transform.clipRect(f, f, radius2, radius3, 0);
                    ImageDrawing.drawWithDefaults(drawScope, painter2, 0L, 0L, size, null, 246);
                } finally {
                    // Runs in finally so the canvas saved above is put back even if drawing
                    // throws.
                    ClipHelper.restore(canvasScope, d);
                }
            } else {
                // Sizes at or above minSize are shrunk by minSize and drawn with the given offset,
                // padding and shape.
                long size = CornerRadiusHelper.shrink(j, minSize);
                Shape shape = this.shape;
                ImageDrawing.drawWithDefaults(drawScope, this.painter, this.offset, this.padding, size, shape, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
