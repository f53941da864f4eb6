/*
 * Abstract base for suspend lambdas that extends ContinuationImpl and reports a fixed arity
 * through FunctionBase.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambdaBase extends ContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    /**
     * Builds with no completion continuation, which makes toString use the lambda rendering.
     */
    public SuspendLambdaBase(int i) {
        this(i, null);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion, the text comes from Reflection.renderLambdaToString instead of the continuation's own form.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }

    /**
     * Hands the completion to ContinuationImpl and records the arity later returned by getArity.
     */
    public SuspendLambdaBase(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }
}
