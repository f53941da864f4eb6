/*
 * Kotlin one-argument function that appends each String it receives to a list supplied by the
 * caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ListAppender implements Function1 {
    public final ArrayList values;

    public ListAppender(ArrayList values) {
        this.values = values;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException; null passes the cast and is appended.
        String str = (String) value;
        this.values.add(str);
        // Returns Unit.INSTANCE after appending.
        return Unit.INSTANCE;
    }
}
