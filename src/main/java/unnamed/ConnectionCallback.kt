/*
 * Adapts a bind-error callback to a continuation, resuming it with the reported error as an
 * exception.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

class AidlServiceBinderCallback(
    private val cont: CancellableContinuation<Any>
) : (BindResult) -> Unit {
    override fun invoke(error: BindResult) {
        cont.resumeWithExceptionSafely(error)
    }
}
