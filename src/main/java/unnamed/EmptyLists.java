package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list (Kotlin's emptyList()). */
public final class EmptyLists {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = Collections.emptyList();

    private EmptyLists() {
    }
}
