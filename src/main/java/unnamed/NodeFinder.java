package unnamed;

public final class NodeFinder {
    // Walks the child chain until a node of the requested kind is found; kind bit 2 stops the search.
    public static final androidx.compose.ui.d.c findNodeWithMask(NodeOwner owner, int i) {
        androidx.compose.ui.d.c node = owner.getNode().f;
        // Returns null at once when the first node's d_3 shares no bit with i, without walking the
        // chain.
        if (node == null || (node.d_3 & i) == 0) {
            return null;
        }
        while (node != null) {
            int kindSet = node.c_3;
            // Bit 2 is checked before the match, so such a node stops the search even if it
            // matches i.
            if ((kindSet & 2) != 0) {
                return null;
            }
            if ((kindSet & i) != 0) {
                return node;
            }
            node = node.f;
        }
        return null;
    }
}
