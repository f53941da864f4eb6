package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence that can hand out a shortened version of itself.
 */
public interface TrimmableSequence {
    Sequence trim(int count);
}
