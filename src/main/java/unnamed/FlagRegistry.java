package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The flags registered so far.
 */
public final class FlagRegistry {
    public static final List flags = new ArrayList();

    private FlagRegistry() {
    }
}
