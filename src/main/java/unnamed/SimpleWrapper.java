/*
 * A builder-base subclass that only forwards the given message to its parent constructor.
 */
package unnamed;

public final class SimpleWrapper extends ProtoBuilderBase implements ProtoMessageAccessor {
    public SimpleWrapper(ProtoMessageBase message) {
        super(message);
    }
}
