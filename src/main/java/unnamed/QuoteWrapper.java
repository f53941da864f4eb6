/*
 * Shared one-argument function that wraps a string in single quotes, e.g. abc becomes 'abc'; null
 * becomes 'null' through concatenation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuoteWrapper
extends Lambda
implements Function1 {
    public static final QuoteWrapper INSTANCE = new QuoteWrapper(1);

    public QuoteWrapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String)object;
        return "'" + string + "'";
    }
}
