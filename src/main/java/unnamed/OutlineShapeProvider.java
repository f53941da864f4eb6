package unnamed;

public final class OutlineShapeProvider
implements OutlineFactory {
    public static final OutlineShapeProvider INSTANCE = new OutlineShapeProvider();

    @Override
    public final ShapeOutline createOutline(long size, Direction direction, DensityScale density) {
        // The rectangle reaches inset past both side edges, with top 0 and bottom at the height.
        // For example, width 100 and inset 60 give left -60 and right 160.
        float inset = density.toPx(30.0f);
        // The size packs width in the high 32 bits and height in the low 32 bits.
        return new ShapeOutline.RectOutline(new Bounds(-inset, 0.0f, Float.intBitsToFloat((int)(size >> 32)) + inset,
                Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
    }
}
