package unnamed;

/**
 * Tells whether a number is one of the sign-in code types the app knows.
 */
public interface CodeValidator {
    boolean isInRange(int value);
}
