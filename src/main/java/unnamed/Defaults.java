/*
 * Holds NONE (0); the static block reads Placeholder.INSTANCE, which loads that class.
 */
package unnamed;

public final class Defaults {
    public static final int NONE = 0;

    static {
        Placeholder placeholder = Placeholder.INSTANCE;
    }
}
