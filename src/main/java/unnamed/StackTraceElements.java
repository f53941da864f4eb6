package unnamed;

/**
 * The empty stack trace that exceptions without a trace carry.
 */
public final class StackTraceElements {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];

    private StackTraceElements() {
    }
}
