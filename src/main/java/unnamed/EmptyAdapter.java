/*
 * MessageBuilder for a MessageAccessor; the one-argument constructor passes the given LiteMessage
 * up to MessageBuilder.
 */
package unnamed;

public final class EmptyAdapter
extends MessageBuilder
implements MessageAccessor {
    public EmptyAdapter() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public EmptyAdapter(LiteMessage message) {
        super(message);
    }
}
