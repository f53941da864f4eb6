/*
 * Suspends until the factory-built connection resumes the continuation, storing that connection in
 * the ref first; errors thrown while building or binding end the wait as exceptions.
 */
package unnamed

import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitAidlConnection(
    connectionFactory: (CancellableContinuation<Any>) -> ServiceConnection,
    connectionRef: Ref.ObjectRef<ServiceConnection>,
    binder: ServiceBinder
) = suspendCancellableCoroutine<Any> { cont ->
    runCatching {
        val conn = connectionFactory(cont)
        connectionRef.element = conn

        // Errors passed to this callback also end the wait with an exception.
        ServiceBinder.bind(binder.context, AidlServiceBinderCallback(cont), conn)
    }.onFailure { cont.resumeWithExceptionSafely(it) }
}
