/*
 * Wraps a saver function that returns a list. It checks that the given SaverScope can save every
 * non-null element, then returns a copy of the list, or null when the list is empty.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ValidatedListInvoker implements Function2 {
    public final Function2 delegate;

    public ValidatedListInvoker(Function2 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        SaverScope validator = (SaverScope) scope;
        List result = (List) this.delegate.invoke(validator, value);
        Collection items = result;
        int size = items.size();
        for(int index = 0; index < size; ++index) {
            Object item = result.get(index);
            // Null items are allowed. The first item that cannot be saved throws, and the message
            // names its position, for example "item at index 2".
            if(item != null && !validator.canBeSaved(item)) {
                throw new IllegalArgumentException(("item at index " + index + " can\'t be saved: " + item).toString());
            }
        }
        // An empty list becomes null, which tells the saver that there is nothing to store.
        if(!items.isEmpty()) {
            return new ArrayList(items);
        }
        return null;
    }
}
