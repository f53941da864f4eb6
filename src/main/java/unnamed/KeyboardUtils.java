package unnamed;

/**
 * Holds the listener of the phone field watch that KeyboardHelper installs.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * Told after each change of the phone field whether it now holds a whole number.
     */
    public interface Listener {
        void onVisibilityChanged(boolean complete);
    }
}
