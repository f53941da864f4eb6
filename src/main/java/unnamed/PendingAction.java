package unnamed;

/**
 * Something the user asked for that waits until the connection check running now has finished.
 */
public interface PendingAction {
    void perform();
}
