/*
 * Transforms run in list order on one shared TransformScope seeded with the state's current value,
 * so each transform sees whatever the previous one left.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Runs every registered transform on the current value, stores the result and returns it, or the
 * fallback when there is none.
 */
public final class StateListApplier extends Lambda implements ZeroArgFunction {
    public final TransformState state;

    public final ResolvedValue fallback;

    public StateListApplier(TransformState state, ResolvedValue fallback) {
        super(0);
        this.state = state;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        TransformState localState = this.state;
        if (localState != null) {
            SnapshotStateList<FileFilter<TransformScope, Unit>> localList =
                    localState.transforms;
            boolean notEmpty = !localList.isEmpty();

            ResolvedValue prev = localState.current;

            if (notEmpty) {
                TransformScope localObj = new TransformScope(prev);

                int i = 0;
                // The size is read before the loop, so transforms added while the loop runs are
                // not applied on this pass.
                int size = localList.size();
                for (; i < size; i++) {
                    FileFilter<TransformScope, Unit> transform = localList.get(i);
                    transform.invoke(localObj);
                }
                prev = localObj.value;
            }

            // The result replaces the state's current value even when it is null, so a chain that
            // clears the value also clears the stored one.
            localState.current = prev;

            if (prev != null) return prev;
        }

        // The fallback is returned without being stored, both when the state is null and when the
        // result is null.
        return fallback;
    }
}
