package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx Dispatchers.IO as a static field, for Java callers. */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
