package unnamed;

/**
 * A placeable of fixed size whose placement does nothing.
 */
public final class PackedSizeLayout extends MeasuredPlaceable {
    public PackedSizeLayout(int width, int height) {
        super();
        setMeasuredSize((long)width << 32 | (long)height & 0xFFFFFFFFL);
    }

    @Override
    public final void placeAt(long position, float zIndex, FileFilter<? super LayerScope, Unit> layerBlock) {
        // Do nothing.
    }
}
