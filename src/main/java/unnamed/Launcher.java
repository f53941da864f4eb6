package unnamed;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * androidx.lifecycle's liveData { } builder for Java callers, with Kotlin's defaults mask: bit 0
 * set means no context (EmptyCoroutineContext), bit 1 the default timeout. The builder's
 * CoroutineLiveData is a MediatorLiveData, so it is handed back as a MutableLiveData.
 */
public final class Launcher {
    private Launcher() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableLiveData liveData(CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return (MutableLiveData) CoroutineLiveDataKt.liveData(used, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
    }
}
