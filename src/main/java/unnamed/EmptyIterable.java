/*
 * Shared empty sequence: iterating it yields nothing, and trimming by any count returns the same
 * singleton instead of a new object.
 */
package unnamed;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptyIterable implements Sequence, TrimmableSequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Sequence trim(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
