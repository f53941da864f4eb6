/*
 * Coroutine context element that carries no data and is found through its single shared Key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineElement implements CoroutineContext.Element {

    /**
     * Marker key type; KEY is its one shared instance, used for lookup.
     */
    public static final class Key implements CoroutineContext.Key<CoroutineElement> {
    }

    public static final Key KEY = new Key();

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // As a single element, fold applies the operation once, to the initial value and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Lookup, removal and combination use the standard Element behaviour keyed on KEY.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
