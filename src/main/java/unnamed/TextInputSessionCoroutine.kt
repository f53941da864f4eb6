/*
 * Runs a caller-supplied block against a wrapped input session and never returns normally. Each
 * invoke creates a fresh AtomicReference and wraps the session in a scope that forwards every
 * InputSession member except startInputMethod. That call is rerouted through a SessionMutexBlock
 * built from SessionInitializer, the reference and a StartInputBlock carrying the interceptor.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal class TextInputSessionCoroutine(private val block: suspend InputSession.() -> Nothing,
                                         private val interceptor: ChainedInterceptor) {
    private class TextInputSessionScope(private val delegate: InputSession,
                                        private val reference: AtomicReference<Unit>,
                                        private val interceptor: ChainedInterceptor) :
        InputSession by delegate {
        override suspend fun startInputMethod(request: InputMethodRequest): Nothing {
            runInScope(
                SessionMutexBlock(
                    SessionInitializer,
                    reference,
                    StartInputBlock(interceptor, request, delegate)
                )
            )
        }
    }

    suspend operator fun invoke(session: InputSession): Nothing {
        // Starts as null and is shared by every startInputMethod call made through this scope.
        val state = AtomicReference<Unit>(null)
        val scope = TextInputSessionScope(
            session,
            state,
            interceptor
        )
        block(scope)
    }
}
