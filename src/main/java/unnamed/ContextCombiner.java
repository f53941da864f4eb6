package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextCombiner implements Function2 {
    @Override
    public final Object invoke(Object accObj, Object elementObj) {
        CoroutineContext acc = (CoroutineContext) accObj;
        CoroutineContext.Element element = (CoroutineContext.Element) elementObj;
        // Copyable thread-context elements are replaced by their copy for the child before being added.
        if (element instanceof CopyableThreadContextElement) {
            return acc.plus(((CopyableThreadContextElement) element).copyForChild());
        } else {
            return acc.plus(element);
        }
    }
}
