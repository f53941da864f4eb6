/*
 * A Gson ObjectConstructor whose construct delegates to ConstructorConstructor.j(). It also serves
 * as a ListenerRegistry.Notifier.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class DefaultObjectConstructor implements ObjectConstructor, ListenerRegistry.Notifier {
    /**
     * Always throws, keeping th as the cause of the new exception.
     */
    public static void throwIllegalState(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.j();
    }

    /**
     * Casting and then calling getClass makes a null object or a non-EventSubscriber throw. It has
     * no other effect.
     */
    @Override
    public void invoke(Object obj) {
        ((EventSubscriber) obj).getClass();
    }
}
