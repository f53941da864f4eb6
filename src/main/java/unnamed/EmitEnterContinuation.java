/*
 * Holds the suspended state of HoverableNode.emitEnter: the node it runs on, the hover node and
 * interaction kept across the suspension, the state label and the last result.
 */
package unnamed;

@CoroutineDebugInfo(c = "androidx.compose.foundation.HoverableNode", f = "Hoverable.kt", l = 106, m = "emitEnter")
public final class EmitEnterContinuation extends Continuation2 {
    public HoverableNode hoverNode;
    public HoverState interaction;
    public int label;
    public Object result;
    public final HoverableNode node;

    public EmitEnterContinuation(HoverableNode node, Continuation2 completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Saves the resumed value, sets the sign bit of label and calls emitEnter again with this
        // object, which carries the state saved before suspension.
        this.label |= Integer.MIN_VALUE;
        return HoverableNode.emitEnter(this.node, this);
    }
}
