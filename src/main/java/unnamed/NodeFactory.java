/*
 * One-argument function that ignores its FrameScope argument and returns a new Emitter around the
 * same source on each call.
 */
package unnamed;

public final class NodeFactory extends Lambda implements Function1 {
    public final EmitterSource source;

    public NodeFactory(EmitterSource source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameScope dwScope = (FrameScope) obj;
        return new Emitter(this.source);
    }
}
