package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Takes the removals and additions that DeferredListDispatch posts, removals first.
 */
public interface ListUpdater {
    void applyRemovals(LinkedList removals);

    void applyAdditions(ArrayList additions);
}
