package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as PointerInputDetector

private suspend fun CoroutineScope.awaitingReset(
    detector: PointerInputDetector,
    body: suspend CoroutineScope.() -> Unit,
) {
    // body starts only after awaitReset returns, and runs in the caller's scope.
    detector.join()
    body()
}
