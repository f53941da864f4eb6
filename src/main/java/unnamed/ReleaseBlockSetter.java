/*
 * A two-argument function, shared as one instance, that sets the given release block on the object
 * obtained from the node and returns p88.a.
 */
package unnamed;

public final class ReleaseBlockSetter extends tw3
        implements m03 {
    public static final ReleaseBlockSetter INSTANCE = new ReleaseBlockSetter(2);

    @Override
    public final Object invoke(Object node, Object block) {
        cy3 layoutNode = (cy3) node;
        yz2 releaseBlock = (yz2) block;
        androidx.compose.ui.viewinterop.a.c(layoutNode).setReleaseBlock(releaseBlock);
        return p88.a;
    }

    public ReleaseBlockSetter(int arity) {
        super(arity);
    }
}
