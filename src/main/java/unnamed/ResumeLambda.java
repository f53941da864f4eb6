/*
 * Zero-argument function that resumes a stored continuation with a stored value and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;

public final class ResumeLambda extends Lambda implements ZeroArgFunction {
    public final Continuation<Object> continuation;
    public final Object value;

    public ResumeLambda(Continuation<Object> continuation, Object value) {
        super(0);
        this.continuation = continuation;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Continuation<Object> continuation = this.continuation;
        // The value goes to resumeWith unchanged. A continuation may be resumed only once, so
        // invoke should run at most once.
        continuation.resumeWith(this.value);
        return Unit.INSTANCE;
    }
}
