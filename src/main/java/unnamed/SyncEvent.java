package unnamed;

/**
 * Reported when the server no longer accepts the user's authorization; success tells whether it
 * could be renewed.
 */
public final class SyncEvent {
    public final boolean success;

    public SyncEvent(boolean success) {
        this.success = success;
    }
}
