/*
 * Turns callback-style calls into suspend functions. Each await method hands the call a callback
 * object whose a override resumes the coroutine with a response outcome and whose b override
 * resumes it with a Throwable; cancelling the coroutine cancels the call. awaitNonNullBody fails
 * when a successful response has no body, while awaitBody returns null in that case. throwLater
 * raises an exception only after a dispatch.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object RetrofitAwait {
    suspend fun <T : Any> awaitNonNullBody(call: zk0<T>): T =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                call.cancel()
            }
            call.F(object : el0<T> {
                override fun a(call: zk0<T>, response: qm6<T>) {
                    // Only a successful response reads the body. Any other response fails the
                    // coroutine with the exception that qd3 builds from that response.
                    if (response.a.isSuccessful) {
                        val body = response.b
                        if (body == null) {
                            // The error message names the service and method taken from the tag
                            // stored in the request under the yq3 class. The non-null assertion
                            // fails if that tag is absent.
                            val invocation = yq3::class.java.cast(call.request().e[yq3::class.java])!!
                            val service = invocation.a
                            val method = invocation.c
                            val ex = nw3(
                                "Response from " +
                                        service.name +
                                        '.' +
                                        method.name +
                                        " was null but response body type was declared as non-null"

                            )
                            continuation.resumeWith(Result.failure(ex))
                        } else {
                            continuation.resume(body)
                        }
                    } else {
                        continuation.resumeWith(Result.failure(qd3(response)))
                    }
                }

                override fun b(call: zk0<T>, t: Throwable) {
                    continuation.resumeWith(Result.failure(t))
                }
            })
        }

    /**
     * This differs from awaitNonNullBody only in passing a successful null body through as null
     * instead of failing.
     */
    suspend fun <T : Any> awaitBody(call: zk0<T>): T? =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                call.cancel()
            }

            call.F(object : el0<T> {
                override fun a(call: zk0<T>, response: qm6<T>) {
                    if (response.a.isSuccessful) {
                        continuation.resume(response.b)
                    } else {
                        continuation.resumeWithException(qd3(response))
                    }
                }

                override fun b(call: zk0<T>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    // Throws the exception only after a round trip through the dispatcher
    suspend fun throwLater(ex: Throwable): Nothing {
        // Returning COROUTINE_SUSPENDED keeps the caller suspended, so the exception reaches it
        // only when the dispatched block runs on MainDispatchers.dispatcher.
        suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
            MainDispatchers.dispatcher.dispatch(continuation.context) {
                continuation.resumeWithException(ex)
            }
            COROUTINE_SUSPENDED
        }
    }
}
