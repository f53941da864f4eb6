package unnamed;

/**
 * Takes an action to run once the connection check is over; false means it was not taken and may
 * run at once.
 */
public interface PendingActionHandler {
    boolean handlePendingAction(PendingAction action);
}
