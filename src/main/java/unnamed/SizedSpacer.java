package unnamed;

public final class SizedSpacer extends zx5 {
    public SizedSpacer(int width, int height) {
        // Packs width into the high and height into the low 32 bits.
        f0((height & 4294967295L) | (((long) width) << 32));
    }

    @Override
    public final void c0(long position, float zIndex, yz2<? super q53, p88> layerBlock) {
    }
}
