package unnamed;

import java.util.ArrayList;

public final class ListAppender implements yz2 {
    public final ArrayList values;

    public ListAppender(ArrayList values) {
        this.values = values;
    }

    @Override
    public final Object invoke(Object value) {
        // Each value must be a String, or the cast throws ClassCastException.
        String str = (String) value;
        this.values.add(str);
        // Returns p88.a after appending.
        return p88.a;
    }
}
