package unnamed;

import java.util.Objects;

public final class FallbackInstance extends MessageBuilderBase implements MessageMarker {
    // Always throws a NullPointerException before the base constructor runs.
    public FallbackInstance() {
        super(Objects.<DefaultMessage>requireNonNull(null));
    }

    /**
     * Use this constructor, because the no-argument one never produces an instance.
     */
    public FallbackInstance(DefaultMessage defaultMessage) {
        super(defaultMessage);
    }
}
