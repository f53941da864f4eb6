/*
 * Holds LAYOUT_DEFAULT (0); the static block makes two factory calls when the class loads.
 */
package unnamed;

public final class Dimens {
    public static final int LAYOUT_DEFAULT = 0;

    static {
        ColorFactory.fromArgb(4284900966L);
        androidx.compose.foundation.layout.e.a(3);
    }
}
