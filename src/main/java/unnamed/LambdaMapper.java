/*
 * One-argument function whose behaviour is picked by the arity field. Mode 0 stores layout
 * coordinates on the observer obtained from an e44 source, mode 1 maps the low 32 bits of a packed
 * value through a function source, and any other mode records a text layout result and its size on
 * a bs2 holder.
 */
package unnamed;

public final class LambdaMapper extends tw3 implements yz2 {
    public final int arity;

    public final Object source;

    /**
     * This constructor always selects the text-layout branch by setting arity to 2; the second
     * argument is ignored.
     */
    public LambdaMapper(bs2 holder, gs2 unused) {
        super(1);
        this.arity = 2;
        this.source = holder;
    }

    public LambdaMapper(int arity, Object source) {
        super(1);
        this.arity = arity;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.arity;
        Object obj = this.source;
        switch (mode) {
            case 0:
                lx3 layoutCoordinates = (lx3) p1;
                fv7 snapshotObserver = ((e44) obj).d();
                if (snapshotObserver != null) {
                    snapshotObserver.c = layoutCoordinates;
                }
                return p88.a;
            case 1:
                long packed = ((ap3) p1).a;
                // Only the low 32 bits are passed to the function, and its int result is masked
                // back to an unsigned 32-bit long, so -1 becomes 0xffffffff rather than a negative
                // long.
                long value = ((Number) ((yz2) obj).invoke((int) (packed & 0xffffffffL))).intValue() & 0xffffffffL;
                return new so3(value);
            default:
                zx5 textLayoutResult = (zx5) p1;
                bs2 holder = (bs2) obj;
                // A null layout result records a size of 0 by 0 while still storing the null
                // result.
                int width = textLayoutResult != null ? textLayoutResult.a0() : 0;
                int height = textLayoutResult != null ? textLayoutResult.Y() : 0;
                long size = ko3.a(width, height);
                holder.f = new ko3(size);
                holder.c = textLayoutResult;
                return p88.a;
        }
    }
}
