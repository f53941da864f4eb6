/*
 * Composable helper that emits one layout node per range in a list of segments, using the shared
 * MultiMeasurePolicy, and runs each range's content function on the text between the range's start
 * and end. It builds change flags for its two parameters, lets the composer decide whether the
 * body runs, and registers a lambda that calls it again with the same arguments. defaultPair holds
 * two empty lists.
 */
package unnamed;

import java.util.List;

public final class SegmentsKt {
    public static final ValuePair<List<AnnotatedText.Range<RangeStyle>>, List<AnnotatedText.Range<ThreeArgFunction<String, androidx.compose.runtime.a, Integer, UnitResult>>>> defaultPair;

    static {
        EmptyLists emptyLists = EmptyLists.INSTANCE;
        defaultPair = new ValuePair<>(emptyLists, emptyLists);
    }

    public static final void renderSegments(final AnnotatedText text, final List<AnnotatedText.Range<ThreeArgFunction<String, androidx.compose.runtime.a, Integer, UnitResult>>> segments, androidx.compose.runtime.a composer, final int changed) {
        androidx.compose.runtime.b impl = composer.q(-1794596951);
        // Bits under mask 6 belong to text and bits under mask 48 to segments; when the caller
        // left a pair unset, it becomes 4 or 2 from impl.K(text) and 32 or 16 from
        // impl.l(segments).
        int dirty = (changed & 6) == 0 ? (impl.K(text) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= impl.l(segments) ? 32 : 16;
        }
        // Example: changed 0, with K true and l false, gives dirty 4|16 = 20, and 20 & 19 = 16,
        // not 18, so the second argument is true; dirty 2|16 = 18 makes it false.
        if (impl.C(dirty & 1, (dirty & 19) != 18)) {
            int size = segments.size();
            for (int index = 0; index < size; index++) {
                AnnotatedText.Range range = segments.get(index);
                ThreeArgFunction content = (ThreeArgFunction) range.item;
                int start = range.start;
                int end = range.end;
                int keyHash = impl.F();
                LocalValues locals = impl.P();
                androidx.compose.ui.d modifier = androidx.compose.ui.c.c(impl, androidx.compose.ui.d.a.a);
                NodeOps.COMPANION.getClass();
                NodeFactory factory = NodeOps.Companion.factory;
                impl.s();
                if (impl.R) {
                    impl.m(factory);
                } else {
                    impl.B();
                }
                NodeUpdater.set(NodeOps.Companion.setMeasurePolicy, impl, MultiMeasurePolicy.instance);
                NodeUpdater.set(NodeOps.Companion.setLocals, impl, locals);
                KeyHashSetter keyHashSetter = NodeOps.Companion.setKeyHash;
                // The key hash is written when impl.R holds or when the value from impl.g()
                // differs from keyHash, so an unchanged key is not rewritten.
                if (impl.R || !Checks.areEqual(impl.g(), Integer.valueOf(keyHash))) {
                    CompositeKeys.update(keyHash, impl, keyHash, keyHashSetter);
                }
                NodeUpdater.set(NodeOps.Companion.setModifier, impl, modifier);
                content.invoke(text.subSequence(start, end).text, impl, 0);
                impl.U(true);
            }
        } else {
            impl.w();
        }
        androidx.compose.runtime.f scope = impl.W();
        if (scope != null) {
            // Re-runs this function when the group is recomposed.
            final class Recompose extends BaseLambda implements TwoArgFunction {
                Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.a nextComposer = (androidx.compose.runtime.a) obj;
                    ((Number) obj2).intValue();
                    int flags = ChangedFlags.update(changed | 1);
                    SegmentsKt.renderSegments(text, segments, nextComposer, flags);
                    return UnitResult.INSTANCE;
                }
            }
            scope.d = new Recompose();
        }
    }
}
