package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ElementSequence, TrimmableSequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    /**
     * Trimming by any count returns the same shared empty instance.
     */
    @Override
    public final ElementSequence trim(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }
}
