package unnamed;

/**
 * Told when the address map's camera starts and stops moving, by a drag, a tap or code.
 */
public interface MapMoveListener {
    void onMoveStarted();

    void onMoveFinished();
}
