package unnamed;

/**
 * Throws the IllegalArgumentException of a view model class that cannot be keyed.
 */
public final class ViewModelPreconditions {
    private ViewModelPreconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
